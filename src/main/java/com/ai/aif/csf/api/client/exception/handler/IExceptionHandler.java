package com.ai.aif.csf.api.client.exception.handler;

import java.util.Map;

/**
 * Thrown CsfException subclasses pass through unchanged; other exceptions are wrapped as
 * CsfBusiException for the caller.
 */
public interface IExceptionHandler {
	/**
	 * 处理框架RPC判断抛出的异常
	 * 
	 * @param serviceCode
	 * @param params
	 * @throws Exception
	 *             需要直接向上抛出CsfException，或其子类异常；如果是普通Exception，由csf包装成CsfBusiException抛给调用方
	 */
	public void handleCsfException(String serviceCode, Map params)
			throws Exception;

	/**
	 * 处理业务异常，并在处理后决定是否将CsfBusiException异常抛出
	 * 
	 * @throws Exception
	 *             需要直接向上抛出CsfException，或其子类异常；如果是普通Exception，由csf包装成CsfBusiException抛给调用方
	 */
	public void handleBusinessException(String serviceCode, Map params, Exception e)
			throws Exception;
}
