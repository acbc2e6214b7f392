/*
 * Loads the client category of the main CSF configuration once, on first use, into a lazily built
 * process-wide instance and exposes each item as a raw string. getInstance builds the instance
 * under a lock and calls init, which asks CsfConfigParserProxy for the "client" category and
 * copies one item per field. The getters then read those copies without parsing again. When the
 * category is absent every field keeps its empty-string default. setCbEnable is the only mutator,
 * and it changes the value seen by every later caller of getInstance.
 */
package com.ai.aif.csf.common.config;

import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.config.proxy.CsfConfigParserProxy;
import com.ai.aif.csf.common.exception.CsfException;

public class ClientConfig
{
	/**
	 * Volatile so that a thread which sees a non-null reference in the unlocked first check also
	 * sees the fields init wrote before publication.
	 */
	private static volatile ClientConfig INSTANCE = null;
	/**
	 * Private lock object used only while building INSTANCE.
	 */
	private static final Object LOCKER = new Object();

	/**
	 * Each string field starts empty and keeps that value when the client category is missing;
	 * otherwise init replaces it with whatever getItem returns for its key.
	 */
	private String retryPolicy = "";
	private String clientServiceInfoFetcher = "";
	private String clientExceptionHandler = "";
	private String clientExtend = "";
	private String routerExtend = "";
	private String clientLogCollectionExtend = "";
	
	private String clientDefaultConnTimeout = "";
	private String clientDefaultSocketTimeout = "";
	private String clientWarmInterceptor = "";
	private String clientWarmUpper = "";
	
	private String shutdownTimeout = "";
	private String shutdownCustom = "";
	//客户端短路器自动开关
	private String cbEnable = "";
	//线程隔离是否开启
	private String cbThreadIsolationEnable = "";
	//主机调用失败率阈值
	private String cbHostErrorThreshold = "";
	//服务调用失败率阈值
	private String cbServiceErrorThreshold = "";
	//统计调用失败率的窗口
	private String cbStatisticsWindow = "";
	//统计调用失败率的最小服务调用阈值
	private String cbRequestVolumeThreshold = "";
	/**
	 * Double-checked lazy creation: the second null check inside the lock stops two threads that
	 * both passed the first check from building two instances. If init throws, INSTANCE stays null
	 * and the next call tries again.
	 */
	public static ClientConfig getInstance() throws CsfException
	{
		if (INSTANCE == null)
		{
			synchronized (LOCKER)
			{
				if (INSTANCE == null)
				{
					// Building and filling a local first, then assigning it, means INSTANCE is
					// never visible before init finishes.
					ClientConfig t = new ClientConfig();
					t.init();
					INSTANCE = t;
				}
			}
		}
		return INSTANCE;
	}

	private void init() throws CsfException
	{
		CsfConfigParser.Category client = getCategory();
		// No client category means nothing to copy, so return and keep the empty defaults.
		if (client == null)
		{
			return;
		}
		
		this.retryPolicy = client.getItem("csf.retry.policy");
		this.clientServiceInfoFetcher = client.getItem("csf.client.serviceinfo.fetcher");
		this.clientExceptionHandler = client.getItem("csf.client.exception.handler");
		this.clientExtend = client.getItem("csf.client.extend");
		this.routerExtend = client.getItem("csf.router.extend");

		this.clientDefaultConnTimeout = client.getItem("csf.client.default.connection.timeout");
		this.clientDefaultSocketTimeout = client.getItem("csf.client.default.socket.timeout");
		// These warm-up and shutdown keys carry no csf. prefix; ServerConfig reads the same key
		// names from the server category.
		this.clientWarmInterceptor = client.getItem("warm.interceptor");
		this.clientWarmUpper = client.getItem("warm.upper");
		
		this.shutdownTimeout = client.getItem("safe.shutdown.timeout");
		
		this.shutdownCustom = client.getItem("safe.shutdown.custom");
		
		this.clientLogCollectionExtend = client.getItem("csf.client.log.collection.extend");
		// Circuit-breaker settings are kept as text; converting the percentages, window and volume
		// to numbers is left to callers.
		this.cbHostErrorThreshold = client.getItem("circuitbreaker.host.error.threshold.percentage");
		this.cbServiceErrorThreshold = client.getItem("circuitbreaker.service.error.threshold.percentage");
		this.cbStatisticsWindow = client.getItem("circuitbreaker.statistics.window");
		this.cbRequestVolumeThreshold = client.getItem("circuitbreaker.request.volume.threshold");
		this.cbEnable = client.getItem("circuitbreaker.enable");
		this.cbThreadIsolationEnable = client.getItem("circuitbreaker.thread.isolation.enable");
	}

	private CsfConfigParser.Category getCategory() throws CsfException
	{
		return CsfConfigParserProxy.getMainConfig().getCategory("client");
	}

	public String getRetryPolicy()
	{
		return retryPolicy;
	}

	public String getClientServiceInfoFetcher()
	{
		return clientServiceInfoFetcher;
	}

	public String getClientExceptionHandler()
	{
		return clientExceptionHandler;
	}

	public String getClientExtend()
	{
		return clientExtend;
	}

	public String getRouterExtend()
	{
		return routerExtend;
	}

	public String getClientDefaultConnTimeout()
	{
		return clientDefaultConnTimeout;
	}

	public String getClientDefaultSocketTimeout()
	{
		return clientDefaultSocketTimeout;
	}

	public String getClientWarmInterceptor()
	{
		return clientWarmInterceptor;
	}

	public String getClientWarmUpper()
	{
		return clientWarmUpper;
	}

	public String getShutdownTimeout()
	{
		return shutdownTimeout;
	}

	public String getShutdownCustom()
	{
		return shutdownCustom;
	}
	
	public String getlogCollectionExtend() {
		return this.clientLogCollectionExtend;
	}

	public String getCbHostErrorThreshold() {
		return cbHostErrorThreshold;
	}

	public String getCbServiceErrorThreshold() {
		return cbServiceErrorThreshold;
	}

	public String getCbStatisticsWindow() {
		return cbStatisticsWindow;
	}

	public String getCbRequestVolumeThreshold() {
		return cbRequestVolumeThreshold;
	}

	public String getCbEnable() {
		return cbEnable;
	}

	public String getCbThreadIsolationEnable() {
		return cbThreadIsolationEnable;
	}

	/**
	 * Replaces the value on the shared instance, so every holder of getInstance sees the change;
	 * only the field is assigned, nothing goes back to the configuration source.
	 */
	public void setCbEnable(String cbEnable) {
		this.cbEnable = cbEnable;
	}
	
}
