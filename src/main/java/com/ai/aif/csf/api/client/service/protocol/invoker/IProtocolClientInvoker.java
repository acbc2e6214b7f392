package com.ai.aif.csf.api.client.service.protocol.invoker;

import java.util.Map;

/**
 * 
 * 类描述：客户端协议调用器接口，包含交易调用方法
 */
public interface IProtocolClientInvoker {

	/**
	 * 客户端协议调用方法
	 * @param requestControlBean 客户端请求控制信息
	 * @param systemParams 系统参数信息
	 * @param businessParams 应用级业务参数信息
	 * @return 服务执行返回结果
	 * @throws Exception 执行错误的话则抛出异常
	 */
	public Map startRequest(RequestControlBean requestControlBean,Map systemParams, Map businessParams) throws Exception;
}
