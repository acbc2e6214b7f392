package com.ai.aif.csf.api.server.request.filter;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filterchain.IFilterChain;
import com.ai.aif.csf.common.exception.CsfException;

/**
 * A filter must call filterChain.doFilter to pass the request on; returning without it ends the
 * chain.
 */
public interface IFilter {

	/**
	 * 过滤处理器
	 * @param context 上下文对象
	 * @param filterChain 过滤器链，用于链式处理
	 * @throws CsfException 可无异常
	 */
	public void doFilter(UniformContext context,IFilterChain filterChain) throws CsfException;
}
