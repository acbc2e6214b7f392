/*
 * Keeps named long counters that several threads can change at once, each key having its own lock
 * object. get creates a missing key at zero, increments and decrements read and write under that
 * key's lock, and getAllData drains every count into a read-only snapshot.
 */
package com.ai.aif.csf.common.container;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Counter {
	private ConcurrentHashMap<String, Long> innerMap = new ConcurrentHashMap<String, Long>();
	private ConcurrentHashMap<String, Object> lockerMap = new ConcurrentHashMap<String, Object>();
	
	public Long get(String key) {
		Long value = innerMap.get(key);
		if(null == value){
			synchronized (getLocker(key)) {
				if(null == (value = innerMap.get(key))){
					innerMap.put(key, 0L);
				}
			}
		}
		
		return innerMap.get(key);
    }
	
	public void increasment(String key){
		synchronized (getLocker(key)) {
			// get runs inside the same lock; Java monitors are reentrant, so taking it again is
			// allowed.
			long value = get(key);
			innerMap.put(key, ++value);
		}
	}
	
	public void decreasment(String key){
		synchronized (getLocker(key)) {
			long value = get(key);
			innerMap.put(key, --value);
		}
	}
	
	public Object getLocker(String key){
		Object locker = lockerMap.get(key);
		if(null != locker){
			return locker;
		}
		
		// putIfAbsent, then reading back, gives racing threads for one key the same lock object.
		lockerMap.putIfAbsent(key, new Object());
		return lockerMap.get(key);
	}
	
	// 取出全部计数并从计数器中移除
	public Map<String, Long> getAllData(){
		Map<String, Long> map = new HashMap<String, Long>();
		for(Map.Entry<String, Long> entry : this.innerMap.entrySet()){
			String key = entry.getKey();
			// 在该键的锁内移除，避免与正在进行的增减交错而重复或丢失计数
			synchronized (getLocker(key)) {
				long v = this.innerMap.remove(key);
				map.put(key, v);
			}
		}
		return Collections.unmodifiableMap(map);
	}
}
