package com.ai.aif.csf.api.client.direct;

import com.ai.aif.csf.common.exception.CsfException;

/**
 * Implementations map a service code to a center code so the client can connect directly.
 */
public interface IDirect {
	/**
	 * 通过服务码获取相应中心码，用于直连
	 * 
	 * @param serviceCode
	 * @return
	 * @throws CsfException
	 */
	public String getCenterCodeByServiceCode(String serviceCode)
			throws CsfException;
}
