/*
 * Registers a JVM shutdown hook thread and ignores a null thread.
 */
package com.ai.aif.csf.common.shutdown;

public class ShutdownHook {
	private ShutdownHook(){}
	
	public static void addShutdownHook(Thread t){
		if(t != null){
			Runtime.getRuntime().addShutdownHook(t);
		}
	}
}
