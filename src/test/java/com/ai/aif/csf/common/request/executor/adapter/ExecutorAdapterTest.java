/*
 * Runs a plain service method through ExecutorAdapter and checks the result map, both for a normal
 * return and for an exception thrown by the method.
 */
package com.ai.aif.csf.common.request.executor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.exception.CsfError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ExecutorAdapterTest {

	public static class OrderService {
		/**
		 * When set, query throws this instead of returning, so one class covers both outcomes.
		 */
		private final RuntimeException failure;

		public OrderService(RuntimeException failure) {
			this.failure = failure;
		}

		public String query(String id) {
			if (failure != null) {
				throw failure;
			}
			return "order " + id;
		}
	}

	/**
	 * Builds a context for query(String) with the argument "A1", so a normal call returns "order
	 * A1".
	 */
	private static UniformContext context(OrderService service) throws Exception {
		UniformContext context = new UniformContext();
		context.setServiceCode("crm_IOrder_query");
		context.setRequestId("r1");
		context.setImplInstance(service);
		context.setMethod(OrderService.class.getMethod("query", String.class));
		context.setInParamInstances(Collections.<Object>singletonList("A1"));
		return context;
	}

	@Test
	public void executesTheMethodAndReturnsItsResult() throws Exception {
		UniformContext context = context(new OrderService(null));
		Map rtn = ExecutorAdapter.getInstance().execute(context);

		assertEquals("0", rtn.get("resultCode"));
		assertEquals("order A1", rtn.get("response"));
		// After the call the context also holds the raw return value.
		assertEquals("order A1", context.getResponse());
	}

	@Test
	public void businessExceptionIsReturnedAsBusinessExecuteException() throws Exception {
		IllegalStateException failure = new IllegalStateException("no stock");
		Map rtn = ExecutorAdapter.getInstance().execute(context(new OrderService(failure)));

		assertEquals(CsfError.BUSINESS_EXECUTE_EXCEPTION.code(), rtn.get("resultCode"));
		// The map holds the very exception the method threw, not a copy, next to the business
		// error code and the echoed service code and request id.
		assertSame(failure, rtn.get("businessException"));
		assertEquals("crm_IOrder_query", rtn.get("serviceCode"));
		assertEquals("r1", rtn.get("requestId"));
	}
}
