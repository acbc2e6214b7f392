/*
 * Checks the trace handling that client log collectors inherit. Starting a collection opens a
 * trace, or a child of the current one, and the current trace context can be copied into a
 * request's map. Finishing closes the trace and records a return code and message drawn from the
 * result map.
 */
package com.ai.aif.csf.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.zookeeper.client.URL;
import com.ai.aif.log4x.Log4xClient;
import com.ai.aif.log4x.message.format.Trace;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class AbsClientCollectionExtendTest {

	/**
	 * collectLog is left empty so only the inherited methods are exercised.
	 */
	private final AbsClientCollectionExtend collector = new AbsClientCollectionExtend() {
		@Override
		public void collectLog(URL url) {
		}
	};

	@After
	public void finishOpenTrace() {
		// Closes any trace a test left open so that it cannot become the parent of a trace in the
		// next test.
		Log4xClient.getInstance().finishTrace(true);
	}

	@Test
	public void startCollectStartsASubTraceUnderAnExistingContextAndSetUniformLogPassesItOn() {
		collector.startCollect("crm_IOrder_query", new HashMap());
		Trace parent = Log4xClient.getInstance().getCurrentTrace();
		assertTrue(parent.toString().contains("serviceName=crm_IOrder_query, callType=Csf Client, crossService=true"));

		collector.startCollect("crm_IOrder_update", new HashMap());
		String parentContext = parent.getTraceContext();
		String childContext = Log4xClient.getInstance().getTraceContext();
		// Contexts have the form id#rest: if the parent's is T#P, the child's starts with T# and
		// its parentId is P.
		String traceId = parentContext.substring(0, parentContext.indexOf('#'));
		assertTrue(childContext.startsWith(traceId + "#"));
		assertTrue(Log4xClient.getInstance().getCurrentTrace().toString()
				.contains("parentId=" + parentContext.substring(traceId.length() + 1)));

		Map sysMap = new HashMap();
		collector.setUniformLog(sysMap);
		// The child's context, the current one, goes into the map under "log".
		assertEquals(childContext, sysMap.get("log"));
	}

	private String finish(boolean isSuccess, Map rtn) {
		collector.startCollect("svc", new HashMap());
		Trace trace = Log4xClient.getInstance().getCurrentTrace();
		collector.finishCollect(isSuccess, rtn);
		// Finishing closes the trace, so no trace is current afterwards.
		assertNull(Log4xClient.getInstance().getCurrentTrace());
		return trace.toString();
	}

	private static Map result(String code, String key, Object value) {
		Map rtn = new HashMap();
		rtn.put("resultCode", code);
		rtn.put(key, value);
		return rtn;
	}

	@Test
	public void finishCollectRecordsRetCodeAndRetMsg() {
		assertTrue(finish(true, result("0", "response", "ok"))
				.contains("retCode=0, retMsg=success, success=true"));

		IllegalStateException business = new IllegalStateException("no stock");
		// retMsg is the exception's toString, its class name followed by its message.
		assertTrue(finish(false, result("csf1101", "businessException", business))
				.contains("retCode=csf1101, retMsg=java.lang.IllegalStateException: no stock"));

		assertTrue(finish(false, result("csf1000", "exceptionStack", "the stack"))
				.contains("retCode=csf1000, retMsg=the stack, success=false"));

		// A null map, or one without a resultCode, gives -1 and unknown.
		assertTrue(finish(false, null).contains("retCode=-1, retMsg=unknown"));
		assertTrue(finish(false, new HashMap()).contains("retCode=-1, retMsg=unknown"));
	}
}
