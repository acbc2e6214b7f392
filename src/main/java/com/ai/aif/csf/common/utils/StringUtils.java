/*
 * Exposes the commons-lang string helpers under this package's name; it is never instantiated.
 */
package com.ai.aif.csf.common.utils;

/**
 * 字符串工具，沿用 commons-lang 的实现
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {
	private StringUtils(){}
}
