/*
 * Runs a warm-up in steps that subclasses feed: built-in warm-uppers and interceptors, plus
 * semicolon-separated class names for custom ones. warmup() first loads interceptors, then
 * warm-uppers, with built-in entries ahead of custom ones. It then calls every beforeWarmup, runs
 * the warm-uppers in list order, and finally calls every afterWarmup. If a warm-upper throws,
 * every exceptionWarmup receives the error and it is rethrown. The lists are only appended to, so
 * a second warmup() call loads and runs every entry again.
 */
package com.ai.aif.csf.common.warmup;

import com.ai.aif.csf.api.common.warmup.IWarmUpper;
import com.ai.aif.csf.api.common.warmup.IWarmupInterceptor;
import com.ai.aif.csf.api.common.warmup.IWarmupManager;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.CsfUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractWarmUpperManager implements IWarmupManager {
	private static final transient Log LOGGER = LogFactory.getLog(AbstractWarmUpperManager.class);
	
	private List<IWarmupInterceptor> interceptors = new ArrayList<IWarmupInterceptor>();
	private List<IWarmUpper> warmuppers = new ArrayList<IWarmUpper>();
	
	/**
	 * 取系统自带的预热类
	 */
	protected abstract List<IWarmUpper> loadSystemWarmUpper();
	
	/**
	 * 取用户自定义的预热类配置(分号分隔多个)
	 */
	protected abstract String customWarmUpperConfig()throws CsfException;
	
	/**
	 * 取系统自带的预热拦截器
	 */
	protected abstract List<IWarmupInterceptor> loadSystemWarmupInterceptor();
	
	/**
	 * 取用户自定义的预热拦截器配置(分号分隔多个)
	 */
	protected abstract String customWarmupInterceptorConfig()throws CsfException;
	
	/**
	 * 加载预热类
	 */
	private void loadWarmUpper()throws CsfException{
		addAllWarmUpper(loadSystemWarmUpper());
		
		// commons-lang split returns null for null input and drops empty tokens, so "a.A;;b.B"
		// yields two names.
		String[] customs = StringUtils.split(customWarmUpperConfig(), ";");
		if(customs == null || customs.length == 0){
			return;
		}else{
			//需要转换
			for(String custom : customs){
				// A bad name throws at once; entries already added stay in the list, and no
				// interceptor hook has run yet.
				warmuppers.add((IWarmUpper) CsfUtils.instanceObject(custom, IWarmUpper.class));
			}
		}
	}
	
	/**
	 * 加载预热拦截器类
	 */
	private void loadWarmupInterceptor()throws CsfException{
		addAllWarmupInterceptor(loadSystemWarmupInterceptor());
		
		String[] customs = StringUtils.split(customWarmupInterceptorConfig(), ";");
		if(customs == null || customs.length == 0){
			return;
		}else{
			//需要转换
			for(String custom : customs){
				interceptors.add((IWarmupInterceptor) CsfUtils.instanceObject(custom, IWarmupInterceptor.class));
			}
		}
	}
	
	private void addAllWarmUpper(List<IWarmUpper> list){
		if(list == null || list.isEmpty()){
			return;
		}
		warmuppers.addAll(list);
	}
	
	private void addAllWarmupInterceptor(List<IWarmupInterceptor> list){
		if(list == null || list.isEmpty()){
			return;
		}
		interceptors.addAll(list);
	}
	
	private String interceptorDebug(){
		List<String> list = new ArrayList<String>();
		for(IWarmupInterceptor inter : interceptors){
			list.add(inter.getClass().getName());
		}
		// Names are joined with commas; with no entries the result is an empty string.
		return StringUtils.join(list.iterator(), ",");
	}
	
	private String warmupperDebug(){
		List<String> list = new ArrayList<String>();
		for(IWarmUpper inter : warmuppers){
			list.add(inter.getClass().getName());
		}
		return StringUtils.join(list.iterator(), ",");
	}
	
	@Override
	public void warmup()throws Throwable{
		// Loading failures are thrown before any hook runs and never reach exceptionWarmup.
		loadWarmupInterceptor();
		loadWarmUpper();
		
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("预热拦截器类:" + interceptorDebug());
			LOGGER.debug("预热类:" + warmupperDebug());
		}
		
		for(IWarmupInterceptor inter : interceptors){
			// An exception from beforeWarmup propagates directly, skipping the remaining
			// interceptors and exceptionWarmup.
			inter.beforeWarmup();
		}
		try{
			// The first failing warm-upper stops the rest from running.
			for(IWarmUpper warmup : warmuppers){
				warmup.warmup();
			}
		}catch(Throwable e){
			//warmup exception
			for(IWarmupInterceptor inter : interceptors){
				// If an interceptor throws here, its exception replaces the original and the
				// remaining interceptors are skipped.
				inter.exceptionWarmup(e);
			}
		
			//rethrow the exception
			throw e;
		}
		
		// This is reached only when every warm-upper has succeeded.
		for(IWarmupInterceptor inter : interceptors){
			inter.afterWarmup();
		}
	}
}
