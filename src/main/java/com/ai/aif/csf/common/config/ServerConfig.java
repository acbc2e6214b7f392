/*
 * Reads the server category of the main CSF configuration once into a lazily created process-wide
 * instance. Filter lists, timeouts, warm-up, thread-pool and shutdown items are kept as raw
 * strings, one flag becomes a boolean, and a semicolon-separated list of exception class names is
 * loaded into Class objects. getInstance builds the instance under a lock and calls init before
 * publishing it, and the getters only return what init stored. A missing category leaves every
 * field at its initial value. setFirstLocalInvokeNeedNewThread changes the shared instance for all
 * callers.
 */
package com.ai.aif.csf.common.config;

import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.config.proxy.CsfConfigParserProxy;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.BooleanUtils;
import com.ai.aif.csf.common.utils.ClassTools;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerConfig
{
	/**
	 * Used only to report exception classes from csf.no.wrapper.exceptions that fail to load.
	 */
	private static final transient Log LOGGER = LogFactory.getLog(ServerConfig.class);
	
	/**
	 * Volatile so the unlocked null check in getInstance never observes an instance before init
	 * has filled it.
	 */
	private static volatile ServerConfig INSTANCE = null;
	private static final Object LOCKER = new Object();
	
	private boolean needUploadConntionNum = false;
	private String paramsMappingFilter = "";
	private String remoteCustomFilters = "";
	private String localCustomFilters = "";
	private String remoteAfterCustomFilters = "";
	private String serverDefaultTimeout = "";
	private String serverLogCollectExtend = "";
	private String metaXmlFetchModel = "";
	
	/**
	 * Holds the classes loaded from csf.no.wrapper.exceptions; the getter hands out this same set,
	 * so callers share it.
	 */
	private final Set<Class> noWrapperExceptions = new HashSet<Class>();
	
	private String serverWarmInterceptor = "";
	private String serverWarmUpper = "";
	
	private String threadNum = "";
	private String queueLength = "";
	
	/**
	 * Whole server.threadPools sub-configuration rather than a single item; stays null when the
	 * server category is missing.
	 */
	private CsfConfigParser.Configuration threadPoolsInfo = null; 
	
	private String shutdownTimeout = "";
	private String shutdownCustom = "";
	
	private String serviceDataFetchMode = "";
	
	private String firstLocalInvokeNeedNewThread = "";
	
	private String committingWaitTimeout = "";
	
	private String serviceFetcher = "";
	
	private ServerConfig() {
		super();
	}
	
	/**
	 * Double-checked locking: the inner check prevents a second build by a thread that waited on
	 * the lock. If init throws, nothing is published and the next call retries.
	 */
	public static ServerConfig getInstance() throws CsfException
	{
		if (INSTANCE == null)
		{
			synchronized (LOCKER)
			{
				if (INSTANCE == null)
				{
					// Filled through a local and published only after init returns.
					ServerConfig t = new ServerConfig();
					t.init();
					INSTANCE = t;
				}
			}
		}
		return INSTANCE;
	}

	private void init() throws CsfException
	{
		CsfConfigParser.Category server = getCategory();
		if (server == null)
		{
			// Without a server category the defaults stand: empty strings, a false flag, an empty
			// exception set and null thread-pool info.
			return;
		}
		
		// Parsing, including the result for a missing or malformed value, is left to
		// BooleanUtils.parseWithDefaultFalse.
		this.needUploadConntionNum = BooleanUtils.parseWithDefaultFalse(server.getItem("csf.need.upload.connection.num"));
		this.paramsMappingFilter = server.getItem("csf.params.mapping.filter");
		this.remoteCustomFilters = server.getItem("csf.remote.custom.filters");
		this.localCustomFilters = server.getItem("csf.local.custom.filters");
		this.remoteAfterCustomFilters = server.getItem("csf.remote.after.custom.filters");
		this.serverDefaultTimeout = server.getItem("csf.server.default.timeout");
		this.metaXmlFetchModel = server.getItem("meta.xml.fetch.mode");
		
		String noWrapper = server.getItem("csf.no.wrapper.exceptions");
		// Example: "a.BizException; b.TimeoutException" is split into two entries, and each is
		// trimmed and loaded. If the second cannot be loaded, the error is logged with the
		// untrimmed entry and only the first class is kept.
		if(StringUtils.isNotEmpty(noWrapper)){
			String[] ss = StringUtils.split(noWrapper, ";");
			for(String s:ss){
				try {
					Class loaded = ClassTools.loadClass(StringUtils.trim(s));
					noWrapperExceptions.add(loaded);
				} catch (Throwable e) {
					LOGGER.error("加载不包装异常类失败,将不生效,配置的异常类："+s);
				}
			}
		}
		
		// Warm-up and shutdown items share their key names with the client category; only the
		// category being read decides which side they belong to.
		this.serverWarmInterceptor = server.getItem("warm.interceptor");
		this.serverWarmUpper = server.getItem("warm.upper");
		this.threadNum = server.getItem("threadpool.thread.num");
		this.queueLength = server.getItem("threadpool.queue.length");
		this.threadPoolsInfo = server.getConfiguration("server.threadPools");
		this.shutdownTimeout = server.getItem("safe.shutdown.timeout");
		this.shutdownCustom = server.getItem("safe.shutdown.custom");
		this.serviceDataFetchMode = server.getItem("service.data.fetch.mode");
		
		this.serverLogCollectExtend = server.getItem("server.log.collection.extend");
		
		this.firstLocalInvokeNeedNewThread = server.getItem("first.local.invoke.need.new.thread");
		
		this.committingWaitTimeout = server.getItem("committing.wait.timeout");
		
		this.serviceFetcher = server.getItem("csf.service.fetcher");
	}
	
	private CsfConfigParser.Category getCategory() throws CsfException
	{
		return CsfConfigParserProxy.getMainConfig().getCategory("server");
	}

	public boolean isNeedUploadConntionNum() {
		return needUploadConntionNum;
	}

	public String getParamsMappingFilter() {
		return paramsMappingFilter;
	}

	public String getRemoteCustomFilters() {
		return remoteCustomFilters;
	}

	public String getLocalCustomFilters() {
		return localCustomFilters;
	}

	public String getRemoteAfterCustomFilters() {
		return remoteAfterCustomFilters;
	}

	public String getServerDefaultTimeout() {
		return serverDefaultTimeout;
	}

	public Set<Class> getNoWrapperExceptions() {
		return noWrapperExceptions;
	}

	public String getMetaXmlFetchModel() {
		return metaXmlFetchModel;
	}

	public String getServerWarmInterceptor() {
		return serverWarmInterceptor;
	}

	public String getServerWarmUpper() {
		return serverWarmUpper;
	}

	public String getThreadNum() {
		return threadNum;
	}

	public String getQueueLength() {
		return queueLength;
	}

	public CsfConfigParser.Configuration getThreadPoolsInfo() {
		return threadPoolsInfo;
	}

	public String getShutdownTimeout() {
		return shutdownTimeout;
	}

	public String getShutdownCustom() {
		return shutdownCustom;
	}

	public String getLogCollectExtend() {
		return serverLogCollectExtend;
	}

	public String getServiceDataFetchMode() {
		return serviceDataFetchMode;
	}

	public String getFirstLocalInvokeNeedNewThread() {
		return firstLocalInvokeNeedNewThread;
	}

	public String getCommittingWaitTimeout() {
		return committingWaitTimeout;
	}

	public String getServiceFetcher() {
		return serviceFetcher;
	}

	/**
	 * Overrides the configured value on the shared instance; every later reader through
	 * getInstance sees the new string.
	 */
	public void setFirstLocalInvokeNeedNewThread(String firstLocalInvokeNeedNewThread) {
		this.firstLocalInvokeNeedNewThread = firstLocalInvokeNeedNewThread;
	}
	
}
