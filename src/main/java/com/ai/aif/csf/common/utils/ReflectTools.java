/*
 * Finds a method by name and parameter types and turns any lookup failure into a CsfException. The
 * error code is chosen by the caller, and the class, name and parameter types go into the message.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.lang.reflect.Method;

public class ReflectTools {
	
	private ReflectTools(){
	}
	
    public static Method getMethodWithExceptionInfo(Class<?> interfaceClass,String methodName,Class<?>[] paramClasses,CsfError error)throws CsfException{
        try {
            // Class.getMethod finds only public methods, including inherited ones; a null
            // paramClasses is treated as no parameters.
            return interfaceClass.getMethod(methodName, paramClasses);
        } catch (Exception e) {
            //can't find a method to call
            throw new CsfException(error,new Object[]{interfaceClass,methodName,paramClasses},e);
        }
    } 
}
