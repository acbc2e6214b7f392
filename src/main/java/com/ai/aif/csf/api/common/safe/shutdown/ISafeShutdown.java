/*
 * Contract for shutting a component down safely; failures surface as exceptions.
 */
package com.ai.aif.csf.api.common.safe.shutdown;

public interface ISafeShutdown {
  
	/**
	 * 安全关闭
	 * @throws Exception
	 */
	public void safeShutdown() throws Exception;
}
