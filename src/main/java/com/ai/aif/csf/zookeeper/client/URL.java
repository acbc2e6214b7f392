/*
 * Parses a provider address string once into its protocol and its query parameters, and keeps the
 * original string for toString. The protocol is the text before "://", or empty when that is
 * absent.
 */
package com.ai.aif.csf.zookeeper.client;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 注册中心上一个服务提供者的地址，如 remote://host:port/path?CENTER_CODE=crm&frontend_timeout=3000
 */
public class URL {
	private final String address;
	private final String protocol;
	private final Map<String, String> parameters = new HashMap<String, String>();

	private URL(String address) {
		this.address = address;
		int index = address.indexOf("://");
		this.protocol = index < 0 ? "" : address.substring(0, index);
		int query = address.indexOf('?');
		if (query < 0) {
			return;
		}
		// commons-lang split drops empty pieces, so "a=1&&b=2" gives two pairs. A pair without '='
		// or with an empty name is skipped, and a repeated name keeps its last value.
		for (String pair : StringUtils.split(address.substring(query + 1), '&')) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				parameters.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
	}

	public static URL valueOf(String address) {
		return new URL(address);
	}

	public String getProtocol() {
		return protocol;
	}

	/**
	 * 没有该参数时为null
	 */
	public String getParameter(String key) {
		return parameters.get(key);
	}

	/**
	 * 没有该参数或不是数字时返回默认值
	 */
	public long getParameter(String key, long defaultValue) {
		// A missing key passes null to parseLong, which throws NumberFormatException just as "abc"
		// or " 3000" do, so all three give the default.
		try {
			return Long.parseLong(parameters.get(key));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	@Override
	public String toString() {
		return address;
	}
}
