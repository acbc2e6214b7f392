package com.ai.aif.csf.api.common.warmup;

import com.ai.aif.csf.common.exception.CsfException;

/**
 * 
 * 类描述：预热器接口
 */
public interface IWarmUpper {

	/**
	 * 预热操作，warm up时需抛出异常
	 */
	public void warmup() throws CsfException;
}
