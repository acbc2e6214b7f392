package com.ai.aif.csf.api.server.access;

import java.util.Map;

/**
 * 类描述：服务端接入接口
 */
public interface IAccess {

	/**
	 * 统一接入接口
	 * @param serviceType 服务类型
	 * @param systemParams UCS约定的系统参数信息
	 * @param businessParams 统一格式化的业务参数信息
	 * @return Map对象
	 * @throws Exception 执行错误的话则抛出异常
	 */
	public Map service(String serviceType, Map systemParams,Map businessParams) throws Exception;
}
