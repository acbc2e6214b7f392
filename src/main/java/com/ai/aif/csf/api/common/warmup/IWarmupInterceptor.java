/*
 * Callbacks around a warm-up: one runs before it, one runs after it, and one receives the
 * Throwable when the warm-up fails.
 */
package com.ai.aif.csf.api.common.warmup;

import com.ai.aif.csf.common.exception.CsfException;

public interface IWarmupInterceptor {

	/**
	 * 在warmup之前执行；在warmup时;在warmup执行后；都可以抛异常，若抛异常则终止预热操作
	 */
	public void beforeWarmup() throws CsfException;

	public void afterWarmup() throws CsfException;

	public void exceptionWarmup(Throwable t);

}
