/*
 * Static helpers for the framework: a timestamp text, request-argument checks, and reflective
 * creation of a configured implementation class. Each failure becomes a CsfException carrying a
 * specific CsfError code. It also provides a line-separator lookup and a check for a single
 * occurrence of a character.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.Date;
import java.util.Map;

public class CsfUtils {
	private CsfUtils(){}
	
    public static String getTextDate(){
        return DateFormatterHolder.yyyyMMdd_HHmmss.get().format(new Date());
    }
    
    /**
     * A null or empty serviceCode is rejected before sysParam is checked; busiParam may be null.
     */
    public static void validateParams(String serviceCode,Map sysParam,Map busiParam) throws CsfException{
        if(org.apache.commons.lang.StringUtils.isEmpty(serviceCode)){
            throw new CsfException(CsfError.SERVICE_CODE_EMPTY);
        }
        if(sysParam == null){
            throw new CsfException(CsfError.INVALID_SYS_PARAM);
        }
    }
    
    public static Object instanceObject(String implClassStr,@SuppressWarnings("rawtypes") Class interfaceClass) throws CsfException{
        Class<?> implClass = null;
        try {
            // The name is trimmed first, so configuration entries such as " a.B " load; the error
            // message still shows the untrimmed text.
            implClass = ClassTools.loadClass(org.apache.commons.lang.StringUtils.trim(implClassStr));
        } catch (ClassNotFoundException e) {
            //can't find the impl class
            throw new CsfException(CsfError.CLASS_NOT_FOUND,new Object[]{implClassStr},e);
        }
        
        // This runs before instantiation, so a class of the wrong type is rejected without its
        // constructor ever running.
        if(!interfaceClass.isAssignableFrom(implClass)){
            //the impl class is not impl the target class
            throw new CsfException(CsfError.CLASS_NOT_IMPL_INTERFACE,new Object[]{implClassStr,interfaceClass.getName()});
        }
        
        try {
            // The class needs an accessible no-argument constructor; any failure here, including
            // one thrown by the constructor, is wrapped as CLASS_INSTANCE_ERROR.
            return implClass.newInstance();
        } catch (Exception e) {
            throw new CsfException(CsfError.CLASS_INSTANCE_ERROR,new Object[]{implClassStr},e);
        }
     
       
    }
    
    /**
     * @Description: get line separator 
     * @return String
     */
    public static String getLineSeparator() {
        String sep = System.getProperty("line.separator");
        return sep == null ? "\n" : sep;
    }
    
    /**
     * @Description: 字符串中是否只包含一个指定字符
     * @param str
     * @param ch
     * @return boolean
     */
    public static boolean containsOnlyOne(String str,char ch){
        // For null or "" the result is false.
        if(org.apache.commons.lang.StringUtils.isEmpty(str)){
            return false;
        }
        char[] ss = str.toCharArray();
        boolean found = false;
        // The loop stops at the second match: with '.', "a.b" gives true, "a.b.c" returns false at
        // the second dot, and "abc" ends with found false.
        for(char s : ss){
            if(s == ch){
                if(found){
                    return false;
                }else{
                    found = true;
                }
            }
        }
        return found;
    }
}
