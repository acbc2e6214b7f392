/*
 * Runtime annotation for types and methods that carries service settings as strings; every
 * attribute except serviceType defaults to an empty string.
 */
package com.ai.aif.csf.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类描述：服务属性标签，当服务变更为持续扩展时，可收缩标签或新增标签属性
 */
@Target({ElementType.TYPE,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceAttributes {
	
	/**服务类型,若类和方法上都有，以方法上的标签为准,
	 * 如果是request-response(对应着同步调用)标签为1,
	 * 如果是request-ack(对应着异步调用)标签为0,默认是1*/
	String serviceType() default "1";
	
	String centerCode() default "";
	
	String protocol() default "";
	
	String routeType() default "";
	
	String throughput() default "";
	
	// The timeouts are strings like every other attribute, so the annotation type itself does not
	// require a number.
	String frontendTimeout() default "";
	
	String backendTimeout() default "";
	
	String balancePolicy() default "";
}
