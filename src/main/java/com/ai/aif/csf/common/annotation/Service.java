package com.ai.aif.csf.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 类描述：服务标签，serviceCode如果注解上没有，
 *
 * 定义一个映射关系：接口标签 com.ai.csf.TestService:1.0.0,则该接口默认可以被如下接口映射：
 * (1)com.ai.csf.TestService:1.0.0
 * (2)com.ai.csf.TestService:1.0
 * (3)com.ai.csf.TestService:1
 *
 */
@Target({ElementType.TYPE,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Service {

	/**服务编码*/
	String serviceCode() default "";
	/**服务名称*/
	String serviceName() default "";
	/**服务描述*/
	String description() default "";
}
