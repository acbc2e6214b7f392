package com.ai.aif.csf.api.client.degrade.callback;

import java.util.Map;

/**
 * Invoked when a service is degraded; the returned object stands in for the service result, and
 * elapsedTime reports how long the call ran.
 */
public interface IDegradeCallback {

	/**
	 * description:
	 * 
	 * @param serviceCode
	 *            引发降级的服务编码
	 * @param params
	 *            服务调用入参
	 * @param timeOut
	 *            是否超时
	 * @return
	 * @throws Exception
	 *             抛出异常（异常可能需要await）
	 */
	public Object callback(String serviceCode, Map params, boolean timeOut, long elapsedTime)
			throws Exception;
}
