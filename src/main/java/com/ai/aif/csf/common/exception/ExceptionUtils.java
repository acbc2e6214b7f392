/*
 * Static helpers that convert any throwable into a CsfException, rethrow failures after unwrapping
 * Hystrix bad-request wrappers, render stack traces as strings, and test exceptions against the
 * configured no-wrapper types. toCsfException holds the one mapping from throwable type to error
 * code, and both rethrow and throwCsfException use it.
 */
package com.ai.aif.csf.common.exception;

import com.ai.aif.csf.common.config.ServerConfig;
import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Set;

public class ExceptionUtils {

	private ExceptionUtils() {
	}

	/**
	 * Always throws. Exceptions, checked or unchecked, propagate unchanged, while other Throwables
	 * such as Errors are wrapped by toCsfException.
	 */
	public static void rethrow(Throwable t, String serviceCode) throws Exception {
		if (t instanceof CsfException) {
			((CsfException) t).appendServiceCode(serviceCode);
		}

		// 解开 Hystrix 包装，抛出原始异常
		if (t instanceof HystrixBadRequestException) {
			// Only one level is unwrapped: the wrapper is replaced by its cause.
			t = t.getCause();
		}

		if (t instanceof Exception) {
			throw (Exception) t;
		} else {
			throw toCsfException(t);
		}
	}

	public static Throwable rootCause(Throwable t) {
		// commons-lang returns null when t has no cause, so t is then treated as its own root.
		Throwable root = org.apache.commons.lang.exception.ExceptionUtils.getRootCause(t);
		return null != root ? root : t;
	}

	/**
	 * 方法使用说明(将其他异常包装成CsfException)
	 */
	public static CsfException toCsfException(Throwable exception) {
		// A CsfException is returned as it is. NullPointerException, ConnectException and
		// SocketTimeoutException each get their own code, and anything else, including null, gets
		// the common error code.
		CsfException csfException = null;
		if (exception instanceof CsfException) {
			csfException = (CsfException) exception;
		} else if (exception instanceof NullPointerException) {
			csfException = new CsfException(CsfError.NULLPOINTER_EXCEPTIOIN, exception);
		} else if (exception instanceof ConnectException) {
			csfException = new CsfException(CsfError.CONNECT_ERORR, exception);
		} else if (exception instanceof SocketTimeoutException) {
			csfException = new CsfException(CsfError.SOCKET_TIMEOUT_ERORR, exception);
		} else {
			csfException = new CsfException(CsfError.COMMON_ERROR_CODE, exception);
		}
		return csfException;
	}

	/**
	 * 方法使用说明(将异常包装成CsfException后抛出)
	 */
	public static void throwCsfException(Throwable exception) throws CsfException {
		CsfException csfException = toCsfException(exception);
		throw csfException;
	}

	/**
	 * 方法使用说明(返回打印出来的异常堆栈信息)
	 */
	public static String exceptionStack(Throwable e) {
		if (e == null) {
			return "";
		}
		StringWriter sw = new StringWriter();
		PrintWriter writer = new PrintWriter(sw);
		e.printStackTrace(writer);
		return sw.toString();
	}

	public static boolean isNoWrapperException(Throwable e) throws CsfException {
		if (e == null) {
			return false;
		}
		// isInstance also matches subclasses, so listing a base class covers all of its subtypes.
		Set<Class> clazzes = ServerConfig.getInstance().getNoWrapperExceptions();
		for (Class clazz : clazzes) {
			if (clazz.isInstance(e)) {
				return true;
			}
		}
		return false;
	}
}
