/*
 * 替身(stand-in)：配置中心客户端的更新注解，配置中心本身不在本库中，仓库中也没有它的包。
 * 只保留本库用到的成员，供回调类声明所监听的文件。
 */
package com.ai.aif.amber.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AmberUpdate {

	/** 监听的配置文件 */
	String value();

	/** 该文件是否必须存在 */
	boolean required() default false;
}
