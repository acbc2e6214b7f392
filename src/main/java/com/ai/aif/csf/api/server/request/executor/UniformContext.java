/*
 * Mutable server-side context for one request, passed to the request executor and through each
 * filter in the chain. It holds the request id and service code, the system and business parameter
 * maps, the implementation object with its method and argument list, and the response. It also
 * holds flags for return handling, development mode and an API-set timeout. The creation time is
 * captured once so useTime can report elapsed milliseconds. Three string builders render the
 * fields for request logs, response logs and toString. No field is synchronized.
 */
package com.ai.aif.csf.api.server.request.executor;

import com.ai.aif.csf.common.category.Category;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 类描述：服务端处理过程所需要的上下文信息
 */
public class UniformContext {
	
	//服务编码
	private String serviceCode="";
	//put requestId
	private String requestId = "";
	//系统参数信息
	private Map systemParams=new HashMap();
	//应用级业务参数信息
	private Map businessParams=new HashMap();
	//服务结果返回
	private Object response = null;
	
	//指定被调协议类型
	private Category.ProtocolType calleeProtocol = null;
	//服务实现所在的对象
	private Object implInstance = null;
	//需要调用实现的方法
	private Method method = null;
	//方法的入参实例
	private List<Object> inParamInstances = null;
	
	//标识是否需要返回值
	private boolean neadReturn = true;
	
	//用于开发人员的平台对此服务尝试调用,默认为false.
	//用于标识此次是否超时测试则由CSF框架和模板服务暗号进行特别处理的
	//若为开发用的特殊serviceCode，则其返回结构都为自定义结构，且结果都封装在result中
	private boolean isDevelopPattern = false;
	
	//动态设置超时，仅用于执行端程序
	private long timeoutByApi = -1;
	
	//记录线程池限流前缀标记
	private String threadLimitPattern = null;
	//method invoke start time
    private final long startTime = System.currentTimeMillis();
    // 计算method 使用时间
    public long useTime(){
    	// Measures from the moment the context was constructed, not from method invocation, so any
    	// work between creating the context and calling the method is counted; created at 1000 and
    	// called at 1250, it returns 250.
    	return System.currentTimeMillis() - startTime;
    }
    
    public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public Object getImplInstance() {
		return implInstance;
	}
	public void setImplInstance(Object implInstance) {
		this.implInstance = implInstance;
	}
	public Method getMethod() {
		return method;
	}
	public void setMethod(Method method) {
		this.method = method;
	}
	public List<Object> getInParamInstances() {
		return inParamInstances;
	}
	public void setInParamInstances(List<Object> inParamInstances) {
		this.inParamInstances = inParamInstances;
	}
	public boolean isNeadReturn() {
		return neadReturn;
	}
	public void setNeadReturn(boolean neadReturn) {
		this.neadReturn = neadReturn;
	}
	
	/**
	 * Returns the stored map itself, so changes made by one filter are visible to every later step
	 * that reads the context.
	 */
	public Map getSystemParams() {
		return systemParams;
	}
	/**
	 * A null map is accepted and is later printed as null by the string builders.
	 */
	public void setSystemParams(Map systemParams) {
		this.systemParams = systemParams;
	}
	public Map getBusinessParams() {
		return businessParams;
	}
	public void setBusinessParams(Map businessParams) {
		this.businessParams = businessParams;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public Category.ProtocolType getCalleeProtocol() {
		return calleeProtocol;
	}
	public void setCalleeProtocol(Category.ProtocolType calleeProtocol) {
		this.calleeProtocol = calleeProtocol;
	}
	public Object getResponse() {
		return response;
	}
	public void setResponse(Object response) {
		this.response = response;
	}
	
	
	public boolean isDevelopPattern() {
		return isDevelopPattern;
	}
	public void setDevelopPattern(boolean isDevelopPattern) {
		this.isDevelopPattern = isDevelopPattern;
	}
	
	/**
	 * Stays at -1 until a timeout is set through setTimeoutByApi.
	 */
	public long getTimeoutByApi() {
		return timeoutByApi;
	}
	public void setTimeoutByApi(long timeoutByApi) {
		this.timeoutByApi = timeoutByApi;
	}
	
	
	/**
	 * Remains null until a thread-pool limiting prefix is set.
	 */
	public String getThreadLimitPattern() {
		return threadLimitPattern;
	}
	public void setThreadLimitPattern(String threadLimitPattern) {
		this.threadLimitPattern = threadLimitPattern;
	}
	/**
	 * 用于记录RequestInfo，集体操作请求参数
	 * @return
	 */
	public String requestString() {
		
		// Omits response and neadReturn. Each map is printed through its own toString, so large
		// parameter maps produce long log lines.
		StringBuilder sb = new StringBuilder();
		sb.append("请求 [")
		.append("requestId="+requestId+", ")
		.append("serviceCode="+serviceCode +", ")
		// 暂时记录在RequestInfo 中
		.append("systemParams="+systemParams+", ")		
		.append("businessParams="+businessParams+", ")
		.append("calleeProtocol="+calleeProtocol+", ")
		.append("isDevelopPattern="+isDevelopPattern+", ")
		.append("timeoutByApi="+timeoutByApi)
		.append("]");
		
		return sb.toString();
	}
	
	public String responseString(){
		StringBuilder sb = new StringBuilder();
		// Prints the same fields as toString and differs from it only in the prefix; compared with
		// requestString it adds response and neadReturn.
		sb.append("响应 [")
		.append("requestId="+requestId+", ")
		.append("serviceCode="+serviceCode +", ")
		.append("systemParams="+systemParams+", ")
		.append("businessParams="+businessParams+", ")
		.append("calleeProtocol="+calleeProtocol+", ")
		.append("response="+response+", ")
		.append("neadReturn="+neadReturn +", ")
		.append("isDevelopPattern="+isDevelopPattern+", ")
		.append("timeoutByApi="+timeoutByApi)		
		.append("]");
		
		return sb.toString();
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// None of the three string forms includes implInstance, method, inParamInstances,
		// threadLimitPattern or startTime.
		sb.append("UniformContext [")
		.append("requestId="+requestId+", ")
		.append("serviceCode="+serviceCode +", ")
		.append("systemParams="+systemParams+", ")
		.append("businessParams="+businessParams+", ")
		.append("calleeProtocol="+calleeProtocol+", ")
		.append("response="+response+", ")
		.append("neadReturn="+neadReturn +", ")
		.append("isDevelopPattern="+isDevelopPattern+", ")
		.append("timeoutByApi="+timeoutByApi)
		.append("]");
		
		return sb.toString();
	}
}
