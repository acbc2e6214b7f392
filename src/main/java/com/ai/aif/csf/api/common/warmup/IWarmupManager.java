/*
 * Single entry point for start-up warm-up work; it may throw any Throwable.
 */
package com.ai.aif.csf.api.common.warmup;

public interface IWarmupManager {

	/**
	 * 快速启动期间需要做的工作
	 */
	public void warmup() throws Throwable;

}
