/*
 * Checks CsfException messages and their map form, the error maps built by ExceptionResponse, and
 * how ExceptionUtils rethrows, converts and exempts exceptions.
 */
package com.ai.aif.csf.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class ExceptionTest {

	@Test
	public void messageFillsPlaceholdersInOrder() {
		String longText = StringUtils.repeat("x", 300);
		CsfException e = new CsfException(CsfError.GET_SERVICE_METHOD_ERROR, new Object[]{String.class, longText});
		// The class argument prints as its name and the 300-character string is cut to 256
		// characters; the third placeholder has no argument and stays as "{}".
		assertEquals("获取服务方法失败,接口类：java.lang.String,方法名：" + StringUtils.repeat("x", 256) + ",参数列表：{}",
				e.getExceptionMessage());
	}

	@Test
	public void toMapAndBuildRoundTripAndOnlyBusinessErrorsCarryTheCause() {
		CsfException e = new CsfException(CsfError.SERVICE_OFFLINE, new Object[]{"svc"}, new IllegalStateException())
				.appendServiceCode("svc").appendRequestId("r1");
		Map map = e.toMap();
		// A SERVICE_OFFLINE error leaves its cause out of the map, unlike the business error
		// below.
		assertFalse(map.containsKey("businessException"));
		// build restores an exception whose map equals the original, service code and request id
		// included.
		assertEquals(map, CsfException.build(map).toMap());

		IllegalStateException cause = new IllegalStateException();
		// The map holds the same cause instance, not a copy or a message.
		assertSame(cause, new CsfException(CsfError.BUSINESS_EXECUTE_EXCEPTION, cause).toMap().get("businessException"));
	}

	@Test
	public void exceptionResponseKeepsCsfCodesAndGivesOthersTheCommonCode() {
		Map csf = ExceptionResponse.constructExceptionResponse(new CsfException(CsfError.SERVICE_OFFLINE), "svc", "r1");
		assertEquals(CsfError.SERVICE_OFFLINE.code(), csf.get("resultCode"));
		assertEquals("svc", csf.get("serviceCode"));

		Map other = ExceptionResponse.constructExceptionResponse(new IllegalStateException(), "svc", "r1");
		// A non-CSF exception is given the common error code, while the request id still comes
		// through.
		assertEquals(CsfError.COMMON_ERROR_CODE.code(), other.get("resultCode"));
		assertEquals("r1", other.get("requestId"));
	}

	@Test
	public void rethrowUnwrapsHystrixAndWrapsErrors() {
		IllegalStateException cause = new IllegalStateException();
		try {
			ExceptionUtils.rethrow(new HystrixBadRequestException("bad", cause), "svc");
			fail();
		} catch (Exception e) {
			assertSame(cause, e);
		}
		try {
			ExceptionUtils.rethrow(new NoClassDefFoundError(), "svc");
			fail();
		} catch (Exception e) {
			// An Error is not rethrown as it is but is wrapped in a CsfException with the common
			// code.
			assertEquals(CsfError.COMMON_ERROR_CODE.code(), ((CsfException) e).getExceptionCode());
		}
	}

	@Test
	public void toCsfExceptionMapsByType() {
		assertEquals(CsfError.NULLPOINTER_EXCEPTIOIN.code(),
				ExceptionUtils.toCsfException(new NullPointerException()).getExceptionCode());
		assertEquals(CsfError.CONNECT_ERORR.code(),
				ExceptionUtils.toCsfException(new ConnectException()).getExceptionCode());
		assertEquals(CsfError.SOCKET_TIMEOUT_ERORR.code(),
				ExceptionUtils.toCsfException(new SocketTimeoutException()).getExceptionCode());
	}

	@Test
	public void noWrapperExceptionsIncludeSubclassesOfTheConfiguredClasses() throws Exception {
		// The test csf.xml names java.lang.IllegalArgumentException.
		assertTrue(ExceptionUtils.isNoWrapperException(new NumberFormatException()));
		assertFalse(ExceptionUtils.isNoWrapperException(new IllegalStateException()));
	}
}
