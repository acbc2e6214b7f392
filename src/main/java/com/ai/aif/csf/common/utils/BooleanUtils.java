package com.ai.aif.csf.common.utils;

public class BooleanUtils {
	private BooleanUtils(){}
	
	/**
	 * Null, empty or any other text gives true.
	 */
	public static boolean parseWithDefaultTrue(String name){
		//only "false" (ignoring case) returns false
		if(StringUtils.equalsIgnoreCase(name, "false")){
			return false;
		}
		return true;
	}
	
	/**
	 * Null, empty or any other text gives false.
	 */
	public static boolean parseWithDefaultFalse(String name){
		//only "true" (ignoring case) returns true
		if(StringUtils.equalsIgnoreCase(name, "true")){
			return true;
		}
		return false;
	}
	
	
}
