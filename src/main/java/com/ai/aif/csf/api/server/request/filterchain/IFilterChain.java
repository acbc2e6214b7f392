/*
 * Passes the context on to the next link of the server-side filter chain and may raise
 * CsfException.
 */
package com.ai.aif.csf.api.server.request.filterchain;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.exception.CsfException;

public interface IFilterChain {

	/**
	 * 执行过滤链责任
	 * @throws CsfException
	 */
	public void doFilter(UniformContext context) throws CsfException;
}
