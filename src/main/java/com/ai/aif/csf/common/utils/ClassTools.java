/*
 * Loads classes by name through the thread's context class loader, optionally turning a missing
 * class into a CsfException with an error chosen by the caller.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

public class ClassTools {
	private ClassTools(){}
	
	/**
	 * 优先用当前线程的上下文类加载器加载，没有时用本类的类加载器
	 */
	public static Class loadClass(String className) throws ClassNotFoundException{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if(loader == null){
			loader = ClassTools.class.getClassLoader();
		}
		// Passing true runs the class's static initializers as part of loading.
		return Class.forName(className, true, loader);
	}
	
	/**
	 * 加载失败时抛出调用方指定的错误，参数为类名
	 */
	public static Class loadClassWithExceptionInfo(String className,CsfError error) throws CsfException{
		try {
			return loadClass(className);
		} catch (ClassNotFoundException e) {
			throw new CsfException(error,new Object[]{className},e);
		}
	}
}
