/*
 * Checks that a reload pushes changed switches into the live client and server config and closes
 * the stream it receives. The test rewrites the csf/csf.xml found on the test class path, so that
 * resource must be a plain file. It restores the original bytes in a finally block even if the
 * reload throws.
 */
package com.ai.aif.csf.amber.callback.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.common.config.ClientConfig;
import com.ai.aif.csf.common.config.ServerConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class CsfConfigDynamicCallbackTest {

	@Test
	public void reloadPushesNewSwitchesAndClosesStream() throws Exception {
		assertEquals("false", ClientConfig.getInstance().getCbEnable());
		assertEquals("false", ServerConfig.getInstance().getFirstLocalInvokeNeedNewThread());

		// The config centre's part: rewrite the file on the class path, then call back.
		File file = new File(getClass().getClassLoader().getResource("csf/csf.xml").toURI());
		byte[] original = Files.readAllBytes(file.toPath());
		String changed = new String(original, StandardCharsets.UTF_8)
				.replace("\"circuitbreaker.enable\">false", "\"circuitbreaker.enable\">true")
				.replace("\"first.local.invoke.need.new.thread\">false", "\"first.local.invoke.need.new.thread\">true");
		final AtomicBoolean closed = new AtomicBoolean();
		try {
			Files.write(file.toPath(), changed.getBytes(StandardCharsets.UTF_8));
			// The stream is empty, so the new values can only come from the rewritten file; the
			// overridden close records that the callback closed it.
			new CsfConfigDynamicCallback().reload(new ByteArrayInputStream(new byte[0]) {
				@Override
				public void close() {
					closed.set(true);
				}
			});
		} finally {
			Files.write(file.toPath(), original);
		}

		// Checked after the original bytes are back, so these show the values taken at reload time
		// rather than a later read of the file.
		assertEquals("true", ClientConfig.getInstance().getCbEnable());
		assertEquals("true", ServerConfig.getInstance().getFirstLocalInvokeNeedNewThread());
		assertTrue(closed.get());
	}
}
