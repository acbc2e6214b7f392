/*
 * Checks the config singletons against the test csf.xml, the fallback defaults for timeouts and
 * the monitor interval, the proxy's cache replacement, and the parser's two error codes.
 */
package com.ai.aif.csf.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.config.proxy.CsfConfigParserProxy;
import com.ai.aif.csf.common.config.proxy.DefaultTimeoutConfig;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.monitor.MonitorUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsCategoriesFromCsfXml() throws Exception {
		assertEquals("false", ClientConfig.getInstance().getCbEnable());

		ServerConfig server = ServerConfig.getInstance();
		// The exception classes are loaded from names in the file and returned as a set of Class
		// objects.
		assertEquals(Collections.singleton(IllegalArgumentException.class), server.getNoWrapperExceptions());
		assertEquals("8", server.getThreadPoolsInfo().getItem("threadpool.thread.num"));

		assertEquals(new HashSet<String>(Arrays.asList("CRM", "ORDER")),
				CommonConfig.getInstance().getIntegratedCenters());
	}

	@Test
	public void defaultsApplyWhereValueIsMissingOrNotANumber() {
		assertEquals(5000, DefaultTimeoutConfig.defaultConnectionTimeout());
		assertEquals(100000, DefaultTimeoutConfig.frontendDefaultTimeout());
		assertEquals(90000, DefaultTimeoutConfig.backendDefaultTimeout());
		assertEquals(100000, DefaultTimeoutConfig.defaultClientShutdownTimeout());
		assertEquals(7000, DefaultTimeoutConfig.defaultServerShutdownTimeout());
		// Here the interval is read from the file as 3000; BadSettingsTest shows 5000 when the
		// value is not a number.
		assertEquals(3000, MonitorUtils.dataStreamInternal());
	}

	@Test
	public void putCsfReplacesTheEntryThatGetCsfReads() throws Exception {
		// All three calls use the same key, leading space included, so they hit one cache entry;
		// putCsf re-parses the file and replaces that entry, giving a new object.
		CsfConfigParser.Csf cached = CsfConfigParserProxy.getCsf(" csf/csf.xml");
		CsfConfigParserProxy.putCsf(" csf/csf.xml");
		assertNotSame(cached, CsfConfigParserProxy.getCsf(" csf/csf.xml"));
	}

	@Test
	public void parserReportsMissingAndMalformedFiles() throws Exception {
		assertParseError("csf/no-such.xml", CsfError.FILE_NOT_FOUND_ERROR);

		File bad = folder.newFile("bad.xml");
		Files.write(bad.toPath(), "<csf><category name=\"client\">".getBytes(StandardCharsets.UTF_8));
		// The temp file's absolute path is not on the class path, so the parser opens it as a file
		// and then fails on the unclosed elements.
		assertParseError(bad.getPath(), CsfError.FILE_PARSE_ERROR);
	}

	private void assertParseError(String path, CsfError error) {
		try {
			CsfConfigParser.getInstance(path);
			// fail throws an AssertionError, which the CsfException catch does not take, so a call
			// that throws nothing still fails the test.
			fail();
		} catch (CsfException e) {
			assertEquals(error.code(), e.getExceptionCode());
		}
	}
}
