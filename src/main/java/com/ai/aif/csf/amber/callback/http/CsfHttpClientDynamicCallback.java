/*
 * Optional Amber listener for csf/csf.http.client.xml; reload ignores the stream, neither reading
 * nor closing it, and changes nothing.
 */
package com.ai.aif.csf.amber.callback.http;

import com.ai.aif.amber.anno.AmberUpdate;
import com.ai.aif.amber.core.intf.IAmbUpListener;

import java.io.InputStream;

@AmberUpdate(value = "csf/csf.http.client.xml", required = false)
public class CsfHttpClientDynamicCallback implements IAmbUpListener {
	@Override
	public void reload(InputStream in) {

	}
}
