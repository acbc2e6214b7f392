/*
 * Tests small utilities: the order of checks in CsfUtils.validateParams, CsfUtils.containsOnlyOne,
 * JSONHelper.convert turning json-lib objects into plain HashMap and ArrayList at every depth,
 * Counter's per-key counts and draining getAllData, and BooleanUtils defaults. The Counter stress
 * test drains while four threads increment and requires the drained totals to add up exactly.
 */
package com.ai.aif.csf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.container.Counter;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.junit.Test;

public class HelpersTest {

	@Test
	public void validateParamsChecksServiceCodeBeforeSysParam() {
		// An empty service code with a null sysParam reports SERVICE_CODE_EMPTY, so the service
		// code is checked before the map; only with "svc" does the null map give
		// INVALID_SYS_PARAM.
		assertInvalid("", null, CsfError.SERVICE_CODE_EMPTY);
		assertInvalid("svc", null, CsfError.INVALID_SYS_PARAM);
	}

	private static void assertInvalid(String serviceCode, Map sysParam, CsfError error) {
		try {
			CsfUtils.validateParams(serviceCode, sysParam, null);
			// fail() throws AssertionError, which this catch does not take, so validateParams
			// returning normally fails the test.
			fail();
		} catch (CsfException e) {
			assertEquals(error.code(), e.getExceptionCode());
		}
	}

	@Test
	public void containsOnlyOne() {
		// Exactly one occurrence counts: "a.b" has one dot, "a.b.c" two, "ab" none, and null gives
		// false rather than throwing.
		assertTrue(CsfUtils.containsOnlyOne("a.b", '.'));
		assertFalse(CsfUtils.containsOnlyOne("a.b.c", '.'));
		assertFalse(CsfUtils.containsOnlyOne("ab", '.'));
		assertFalse(CsfUtils.containsOnlyOne(null, '.'));
	}

	@Test
	public void jsonHelperConvertsNestedObjectsAndArrays() {
		Map<String, Object> map = JSONHelper.convert(JSONObject.fromObject("{\"a\":{\"b\":[1,{\"c\":2},[3]]}}"));
		Map a = (Map) map.get("a");
		List b = (List) a.get("b");
		// Exact class checks, so a JSONObject or JSONArray left in place at any level fails even
		// though they implement Map and List.
		assertEquals(HashMap.class, a.getClass());
		assertEquals(ArrayList.class, b.getClass());
		assertEquals(HashMap.class, b.get(1).getClass());
		assertEquals(ArrayList.class, b.get(2).getClass());

		Map<String, Object> c = new HashMap<String, Object>();
		c.put("c", 2);
		// Elements compare as Integer 1, 2 and 3, so converted numbers must keep that type.
		assertEquals(Arrays.asList(1, c, Arrays.asList(3)), b);
	}

	@Test
	public void counterCountsPerKeyAndGetAllDataDrains() {
		Counter counter = new Counter();
		counter.increasment("a");
		counter.increasment("a");
		// Decrementing an unseen key starts from zero, giving -1.
		counter.decreasment("b");
		assertEquals(Long.valueOf(2), counter.get("a"));

		Map<String, Long> expected = new HashMap<String, Long>();
		expected.put("a", 2L);
		expected.put("b", -1L);
		assertEquals(expected, counter.getAllData());
		// The second call returns empty, so getAllData removes every count it returns.
		assertTrue(counter.getAllData().isEmpty());
	}

	@Test
	public void counterHarvestsWhileIncrementingCountEachIncrementOnce() throws Exception {
		final Counter counter = new Counter();
		Thread[] threads = new Thread[4];
		for (int i = 0; i < threads.length; i++) {
			threads[i] = new Thread(new Runnable() {
				@Override
				public void run() {
					for (int n = 0; n < 100000; n++) {
						counter.increasment("a");
					}
				}
			});
			threads[i].start();
		}
		long harvested = 0;
		for (Thread thread : threads) {
			// Polling until each thread dies means all are finished after the loop, so the last
			// drain below collects whatever remains.
			while (thread.isAlive()) {
				Long v = counter.getAllData().get("a");
				// null when no increment landed since the previous drain.
				harvested += v == null ? 0 : v;
			}
		}
		Long rest = counter.getAllData().get("a");
		// Drained parts plus remainder must be exactly 400000, so an increment racing a drain is
		// neither lost nor counted twice.
		assertEquals(400000L, harvested + (rest == null ? 0 : rest));
	}

	@Test
	public void booleanUtilsDefaults() {
		// Null falls back to true and "FALSE" matches regardless of case; "yes" is not read as
		// true, while "True" is.
		assertTrue(BooleanUtils.parseWithDefaultTrue(null));
		assertFalse(BooleanUtils.parseWithDefaultTrue("FALSE"));
		assertFalse(BooleanUtils.parseWithDefaultFalse("yes"));
		assertTrue(BooleanUtils.parseWithDefaultFalse("True"));
	}
}
