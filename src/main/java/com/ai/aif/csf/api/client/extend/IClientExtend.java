/*
 * Client extension contract: an implementation supplies cross-city isolation, custom system
 * parameters and a region for locating the service pool. It also handles returned userInfo,
 * reporting failures only through CsfException.
 */
package com.ai.aif.csf.api.client.extend;

import com.ai.aif.csf.common.exception.CsfException;

import java.util.Map;

public interface IClientExtend {
	/**
	 * 获取跨地市隔离
	 * @return
	 */
	public boolean isCross();
	/**
	 * 获取自定义系统参数
	 * @return
	 */
	public Map customSystemParams();
	
	/**
	 * 获取使用package地址，仅限于用于找服务池
	 * @return
	 */
	public String routeByRegion();
	
	/**
	 * 该API提供业务方对服务请求返回的userInfo进行处理，业务方需要直接抛出CsfException或其子类异常
	 * @throws CsfException
	 */
	public void handleReturnedUserInfo(Object userInfo) throws CsfException;
	

}
