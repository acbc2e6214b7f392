/*
 * Turns json-lib JSONObject and JSONArray trees into plain HashMap and ArrayList structures. The
 * two overloads call each other on nested values, so any depth is converted. Values that are
 * neither objects nor arrays are copied as json-lib returns them.
 */
package com.ai.aif.csf.common.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 
 * 将JSONObject转换成 Map<String, Object> 对象  
 *
 */

public class JSONHelper {
	/**
	 * 将JSONObject对象转换成Map-List集合
	 */
	public static Map<String, Object> convert(JSONObject json) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> iter = json.keys(); iter.hasNext();) {
			String key = iter.next();
			Object o = json.get(key);
			if (o instanceof JSONArray) {
				map.put(key, convert((JSONArray) o));
			} else if (o instanceof JSONObject) {
				map.put(key, convert((JSONObject) o));
			} else {
				map.put(key, o);
			}
		}
		return map;
	}

	/**
	 * 将JSONArray对象转换成List集合
	 */
	public static Object convert(JSONArray json) {
		// The declared return type is Object, but the value is always an ArrayList. For example,
		// {"a":[1,{"b":2}]} becomes a map whose entry a is the list [1, {b=2}].
		List<Object> list = new ArrayList<Object>();
		for (Object o : json.toArray()) {
			if (o instanceof JSONArray) {
				list.add(convert((JSONArray) o));
			} else if (o instanceof JSONObject) {
				list.add(convert((JSONObject) o));
			} else {
				list.add(o);
			}
		}
		return list;
	}
}
