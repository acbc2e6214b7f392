/*
 * 替身(stand-in)：调用链跟踪客户端，仓库中没有它的包。只有本库调用到的成员，
 * 在内存中真实地维护每个线程当前的跟踪，不向任何服务端上报。
 */
package com.ai.aif.log4x;

import com.ai.aif.log4x.message.format.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Log4xClient {

	private static final Log4xClient INSTANCE = new Log4xClient();

	// 每个线程当前已开始的跟踪
	private final ThreadLocal<Trace> current = new ThreadLocal<Trace>();

	// 已保存、尚未结束的跟踪，以上下文为键
	private final Map<String, Trace> saved = new ConcurrentHashMap<String, Trace>();

	private Log4xClient() {
	}

	public static Log4xClient getInstance() {
		return INSTANCE;
	}

	/**
	 * 新建一个跟踪
	 */
	public Trace getTrace() {
		return new Trace();
	}

	/**
	 * 当前线程已开始的跟踪的上下文，没有时为null
	 */
	public String getTraceContext() {
		Trace trace = current.get();
		return trace == null ? null : trace.getTraceContext();
	}

	public void startTrace(Trace trace) {
		current.set(trace);
	}

	public void _saveTrace(Trace trace) {
		saved.put(trace.getTraceContext(), trace);
	}

	public Trace getCurrentTrace() {
		return current.get();
	}

	/**
	 * 以给定结果结束当前跟踪，并清除它
	 */
	public void finishTrace(boolean success) {
		Trace trace = current.get();
		if (trace == null) {
			return;
		}
		trace.addData("success", String.valueOf(success));
		saved.remove(trace.getTraceContext());
		current.remove();
	}
}
