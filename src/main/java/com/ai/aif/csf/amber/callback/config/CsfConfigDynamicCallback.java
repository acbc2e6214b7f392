/*
 * Refreshes CSF settings when Amber reports a change to the required csf/csf.xml. reload
 * re-registers the CSF XML with the parser proxy. It then copies the client circuit-breaker switch
 * into the ClientConfig singleton and the server first-local-invoke thread flag into the
 * ServerConfig singleton. The passed stream is only closed, never read, and a CsfException is
 * logged instead of thrown.
 */
package com.ai.aif.csf.amber.callback.config;

import com.ai.aif.amber.anno.AmberUpdate;
import com.ai.aif.amber.core.intf.IAmbUpListener;
import com.ai.aif.csf.common.config.ClientConfig;
import com.ai.aif.csf.common.config.ServerConfig;
import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.config.proxy.CsfConfigParserProxy;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.common.exception.CsfException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@AmberUpdate(value = "csf/csf.xml", required = true)
public class CsfConfigDynamicCallback implements IAmbUpListener {

	private static final transient Log LOGGER = LogFactory.getLog(CsfConfigDynamicCallback.class);

	@Override
	public void reload(InputStream input) {
		// Re-registration runs first so that the getMainConfig reads below come after it.
		try {
			// 重新加入配置缓存代理
			CsfConfigParserProxy.putCsf(CsfConstants.ConfigXml.CSF_XML);

			// 更新客户端配置信息
			CsfConfigParser.Category client = CsfConfigParserProxy.getMainConfig().getCategory("client");
			if(LOGGER.isDebugEnabled())
				LOGGER.debug("刷新客户端配置，熔断开关：" + client.getItem("circuitbreaker.enable"));
			ClientConfig.getInstance().setCbEnable(client.getItem("circuitbreaker.enable"));

			// 更新服务端配置信息
			CsfConfigParser.Category server = CsfConfigParserProxy.getMainConfig().getCategory("server");
			if(LOGGER.isDebugEnabled())
				LOGGER.debug("刷新服务端配置，是否首次加入线程池：" + server.getItem("first.local.invoke.need.new.thread"));
			ServerConfig.getInstance().setFirstLocalInvokeNeedNewThread(server.getItem("first.local.invoke.need.new.thread"));
		} catch (CsfException e) {
			e.printStackTrace();
			LOGGER.error("配置动态刷新异常", e);
		}finally{
			// Runs both on success and after a CsfException, so the stream is closed either way.
			closeQuietly(input);
		}
	}

	/**
	 * Skips a null stream and logs a close failure instead of throwing it.
	 */
	private void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				LOGGER.error("关闭文件失败。", e);
			}
		}
	}
}
