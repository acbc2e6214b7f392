/*
 * Drives AbstractWarmUpperManager through an anonymous subclass supplying one system warm-upper, a
 * custom warm-upper config string, one system interceptor and one custom interceptor named by
 * class. Upper and Interceptor append each call to CALLS, cleared before every test, so each
 * assertion pins the exact order in which the manager calls the hooks. The tests cover the normal
 * sequence, a failing warm-up whose exception reaches the caller after the exception hooks, and
 * the error codes for a custom name that is not a class or not an IWarmUpper.
 */
package com.ai.aif.csf.common.warmup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ai.aif.csf.api.common.warmup.IWarmUpper;
import com.ai.aif.csf.api.common.warmup.IWarmupInterceptor;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AbstractWarmUpperManagerTest {

	/**
	 * Static because the custom instances are made by the manager from class names, so only a
	 * shared list can record them.
	 */
	private static final List<String> CALLS = new ArrayList<String>();

	public static class Upper implements IWarmUpper {
		private final String name;
		private final CsfException failure;

		/**
		 * Used for instances built from config; their entries in CALLS read "custom".
		 */
		public Upper() {
			this("custom", null);
		}

		Upper(String name, CsfException failure) {
			this.name = name;
			this.failure = failure;
		}

		@Override
		public void warmup() throws CsfException {
			CALLS.add("warmup " + name);
			// Throws the very instance given, so the test can assertSame on what the caller
			// receives.
			if (failure != null) {
				throw failure;
			}
		}
	}

	public static class Interceptor implements IWarmupInterceptor {
		private final String name;

		public Interceptor() {
			this("custom");
		}

		Interceptor(String name) {
			this.name = name;
		}

		@Override
		public void beforeWarmup() {
			CALLS.add("before " + name);
		}

		@Override
		public void afterWarmup() {
			CALLS.add("after " + name);
		}

		@Override
		public void exceptionWarmup(Throwable t) {
			CALLS.add("exception " + name);
		}
	}

	private static AbstractWarmUpperManager manager(final IWarmUpper system, final String customUppers) {
		return new AbstractWarmUpperManager() {
			@Override
			protected List<IWarmUpper> loadSystemWarmUpper() {
				return Collections.singletonList(system);
			}

			@Override
			protected String customWarmUpperConfig() {
				return customUppers;
			}

			@Override
			protected List<IWarmupInterceptor> loadSystemWarmupInterceptor() {
				return Collections.<IWarmupInterceptor>singletonList(new Interceptor("system"));
			}

			@Override
			protected String customWarmupInterceptorConfig() {
				// With the trailing semicolon the manager must skip the empty entry, leaving one
				// custom Interceptor.
				return Interceptor.class.getName() + ";";
			}
		};
	}

	@Before
	public void clearCalls() {
		CALLS.clear();
	}

	@Test
	public void interceptorsRunAroundEveryWarmUpper() throws Throwable {
		// The custom config carries spaces around the name and a trailing semicolon, yet exactly
		// one "warmup custom" appears, so entries are trimmed and empty ones skipped.
		manager(new Upper("system", null), " " + Upper.class.getName() + " ;").warmup();
		// Each interceptor's before hook runs once ahead of all warm-uppers and its after hook
		// once after all of them, system entries before custom ones, rather than around each
		// warm-upper.
		assertEquals(Arrays.asList("before system", "before custom", "warmup system", "warmup custom",
				"after system", "after custom"), CALLS);
	}

	@Test
	public void failingWarmUpCallsExceptionHooksAndReachesTheCaller() {
		CsfException failure = new CsfException(CsfError.COMMON_ERROR_CODE);
		try {
			// A null custom config leaves only the system warm-upper.
			manager(new Upper("system", failure), null).warmup();
			fail();
		} catch (Throwable e) {
			assertSame(failure, e);
		}
		// After the failure both exception hooks run in order and no after hook runs.
		assertEquals(Arrays.asList("before system", "before custom", "warmup system", "exception system",
				"exception custom"), CALLS);
	}

	@Test
	public void customWarmUpperMustBeAClassOfTheRightType() {
		// A missing class gives CLASS_NOT_FOUND; String loads but is not an IWarmUpper, giving
		// CLASS_NOT_IMPL_INTERFACE.
		assertWarmupError("no.such.Upper", CsfError.CLASS_NOT_FOUND);
		assertWarmupError(String.class.getName(), CsfError.CLASS_NOT_IMPL_INTERFACE);
	}

	private static void assertWarmupError(String custom, CsfError error) {
		try {
			manager(new Upper("system", null), custom).warmup();
			fail(custom);
		} catch (Throwable e) {
			// If no exception came, fail()'s AssertionError is caught here and the cast throws, so
			// the test still fails.
			assertEquals(error.code(), ((CsfException) e).getExceptionCode());
		}
	}
}
