/*
 * 替身(stand-in)：调用链跟踪客户端的跟踪记录，仓库中没有它的包。只有本库调用到的成员，
 * 上下文文本为 "跟踪号#节点号"，子跟踪沿用父上下文的跟踪号。
 */
package com.ai.aif.log4x.message.format;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class Trace {

	private static final AtomicLong SEQUENCE = new AtomicLong();

	private String traceId = UUID.randomUUID().toString().replace("-", "");
	private final String id = String.valueOf(SEQUENCE.incrementAndGet());
	private String parentId = "";
	private String serviceName = "";
	private String callType = "";
	private boolean crossService = false;
	private final Map<String, String> data = new LinkedHashMap<String, String>();

	/**
	 * 成为父上下文的子跟踪：沿用其跟踪号，并记下父节点
	 */
	public void transToSubTrace(String parentContext) {
		int index = parentContext.lastIndexOf('#');
		this.traceId = parentContext.substring(0, index);
		this.parentId = parentContext.substring(index + 1);
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public void setCrossService(boolean crossService) {
		this.crossService = crossService;
	}

	public String getTraceContext() {
		return traceId + "#" + id;
	}

	public void addData(String key, String value) {
		data.put(key, value);
	}

	@Override
	public String toString() {
		return "Trace [traceId=" + traceId + ", id=" + id + ", parentId=" + parentId + ", serviceName="
				+ serviceName + ", callType=" + callType + ", crossService=" + crossService + ", data=" + data + "]";
	}
}
