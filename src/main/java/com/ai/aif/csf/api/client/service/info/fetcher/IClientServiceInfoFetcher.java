/*
 * Resolves a service code into its ClientServiceInfoBean, reporting failure as CsfException.
 */
package com.ai.aif.csf.api.client.service.info.fetcher;

import com.ai.aif.csf.common.exception.CsfException;

public interface IClientServiceInfoFetcher {
	public ClientServiceInfoBean fetchByServiceCode(String serviceCode) throws CsfException;
}
