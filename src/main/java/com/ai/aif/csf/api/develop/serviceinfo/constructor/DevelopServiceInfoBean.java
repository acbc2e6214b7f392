/*
 * Serializable holder that describes one service method for a development call: the versioned
 * interface name, the method name, the parameter types and keys, whether a return value is
 * expected, and the template handling mode. Every setter stores its value without checks.
 * paramTypes and paramKeys start as null, so readers must handle null arrays.
 */
package com.ai.aif.csf.api.develop.serviceinfo.constructor;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 根据自描述字符串构建出来的服务描述bean
 *
 */
public class DevelopServiceInfoBean implements Serializable {
	/**
	 * A fixed serialVersionUID keeps deserialization working across class changes; changing it
	 * makes instances written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -768964950731210275L;

	// 接口全路径，带版本号，如com.ai.aif.XXXService:1.0.0
	private String interfaceClassName = "";
	// 接口中的某个方法，如sayHello
	private String methodName = "";
	// 此方法入参类型Class-无序，如Map、String等
	private Class[] paramTypes = null;
	// 此方法入参名-无序，如业务方传入的参数keys
	private String[] paramKeys = null;
	// 此方法是否需要返回，默认需要
	private boolean needReturn = true;
	// 当前开发平台是否为前端处理三要素传递的模式，默认为false，后端处理模式
	private boolean processService = false;
	// 用于此次开发临时选择serviceCode对应的三要素模板的标识，因为此serviceCode并不一定为
	// 其配置了模板，此内部对应开发用的serviceCode，即develop-%应用名
	private String processTemplateTag = "";

	/**
	 * Leaves the string fields empty, the arrays null and needReturn true, so the caller fills the
	 * bean through its setters.
	 */
	public DevelopServiceInfoBean() {

	}

	public String getInterfaceClassName() {
		return interfaceClassName;
	}

	public void setInterfaceClassName(String interfaceClassName) {
		this.interfaceClassName = interfaceClassName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public Class[] getParamTypes() {
		return paramTypes;
	}

	public void setParamTypes(Class[] paramTypes) {
		this.paramTypes = paramTypes;
	}

	public String[] getParamKeys() {
		return paramKeys;
	}

	public void setParamKeys(String[] paramKeys) {
		this.paramKeys = paramKeys;
	}

	public boolean isNeedReturn() {
		return needReturn;
	}

	public void setNeedReturn(boolean needReturn) {
		this.needReturn = needReturn;
	}

	public boolean isProcessService() {
		return processService;
	}

	public void setProcessService(boolean processService) {
		this.processService = processService;
	}

	public String getProcessTemplateTag() {
		return processTemplateTag;
	}

	public void setProcessTemplateTag(String processTemplateTag) {
		this.processTemplateTag = processTemplateTag;
	}

	@Override
	public String toString() {
		// Arrays.toString prints a null array as the text null instead of throwing, so an unfilled
		// bean can still be logged.
		return "DevelopServiceInfoBean [interfaceClassName=" + interfaceClassName + ", methodName=" + methodName
				+ ", paramTypes=" + Arrays.toString(paramTypes) + ", paramKeys=" + Arrays.toString(paramKeys)
				+ ", needReturn=" + needReturn + ", processService=" + processService + ", processTemplateTag="
				+ processTemplateTag + "]";
	}

}
