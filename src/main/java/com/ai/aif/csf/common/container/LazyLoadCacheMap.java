/*
 * Caches values per key and loads a missing one through the supplied loader. The lock is an object
 * kept per key, so threads asking for different keys do not wait on each other, while put stores a
 * value directly without the loader.
 */
package com.ai.aif.csf.common.container;

import com.ai.aif.csf.common.exception.CsfException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 线程安全的懒加载缓存：未命中时由加载器按键加载，同一个键并发时只加载一次；
 * 加载抛出的异常交给调用方，且不缓存任何值
 */
public class LazyLoadCacheMap<K, V> {
	private final ConcurrentHashMap<K, V> innerMap = new ConcurrentHashMap<K, V>();
	private final ConcurrentHashMap<K, Object> lockerMap = new ConcurrentHashMap<K, Object>();
	private final IValueLoader<K, V> loader;

	public LazyLoadCacheMap(IValueLoader<K, V> loader) {
		this.loader = loader;
	}

	public V get(K key) throws CsfException {
		V value = innerMap.get(key);
		if (null == value) {
			lockerMap.putIfAbsent(key, new Object());
			synchronized (lockerMap.get(key)) {
				// Checked again inside the lock because another thread may have loaded the value
				// while this one waited; without it the loader would run twice for the key.
				value = innerMap.get(key);
				if (null == value) {
					value = loader.loadByKey(key);
					innerMap.put(key, value);
				}
			}
		}
		return value;
	}

	public void put(K key, V value) {
		innerMap.put(key, value);
	}

	/**
	 * 缓存未命中时的值加载器
	 */
	public static interface IValueLoader<K, V> {
		V loadByKey(K key) throws CsfException;
	}
}
