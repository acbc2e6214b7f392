/*
 * 替身(stand-in)：配置中心客户端的更新监听接口，配置中心本身不在本库中，仓库中也没有它的包。
 * 配置中心在文件更新后调用 reload，并交给监听者新的文件内容。
 */
package com.ai.aif.amber.core.intf;

import java.io.InputStream;

public interface IAmbUpListener {

	/**
	 * 配置文件更新后回调
	 * @param in 更新后的文件内容
	 */
	public void reload(InputStream in);
}
