/*
 * Holds one date pattern: year, month and day, an underscore, then 24-hour hours, minutes and
 * seconds, with no separators inside either half.
 */
package com.ai.aif.csf.common.utils;

import java.text.SimpleDateFormat;

/**
 * SimpleDateFormat不是线程安全的，每个线程持有自己的实例
 */
public class DateFormatterHolder {
	private DateFormatterHolder(){}
	
	public static final ThreadLocal<SimpleDateFormat> yyyyMMdd_HHmmss = new ThreadLocal<SimpleDateFormat>(){
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyyMMdd_HHmmss");
		}
	};
}
