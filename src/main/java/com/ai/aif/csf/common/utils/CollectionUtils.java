/*
 * Null-safe check in which a null collection counts as empty.
 */
package com.ai.aif.csf.common.utils;

import java.util.Collection;

public class CollectionUtils {
	private CollectionUtils(){}
	
	public static boolean isEmpty(Collection<?> cols){
		return cols == null || cols.isEmpty();
	}
	
}
