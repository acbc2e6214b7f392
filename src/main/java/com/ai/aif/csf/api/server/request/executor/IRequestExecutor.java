package com.ai.aif.csf.api.server.request.executor;

import java.util.Map;

/**
 * 
 * 类描述：服务端请求执行器接口
 */
public interface IRequestExecutor {

	/**
	 * UCS服务端请求执行，UCS请求服务端入口
	 * @param uniformContext 请求执行时所有的相关上下文
	 * @return 请求执行合并返回，若未执行合并则为空
	 */
	public Map execute(UniformContext uniformContext);
	
}
