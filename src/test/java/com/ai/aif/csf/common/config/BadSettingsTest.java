/*
 * Checks that settings which fail to load or parse fall back to defaults instead of breaking
 * startup. A Kryo class that does not load leaves the custom registration list empty, and Kryo
 * still round-trips a map. A monitor interval that is not a number gives 5000.
 */
package com.ai.aif.csf.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.monitor.MonitorUtils;
import com.ai.aif.csf.common.serializer.ISerializer;
import com.ai.aif.csf.common.serializer.SerializerFactory;
import com.ai.aif.csf.common.serializer.binary.kryo.KryoRegisteredClasses;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs in its own JVM (surefire does not reuse forks) under a settings file whose values do not
 * load or parse.
 */
public class BadSettingsTest {

	@BeforeClass
	public static void useBadSettings() {
		// Must run before any config class reads settings in this JVM, which is why it sits in
		// class-level setup.
		System.setProperty("csf.xml.path", "csf/csf-bad.xml");
	}

	@Test
	public void kryoClassThatDoesNotLoadLeavesCustomListEmpty() throws Exception {
		assertTrue(KryoRegisteredClasses.getInstance().customRegistered().isEmpty());

		ISerializer kryo = SerializerFactory.getSerializer(Category.SerializeType.BINARY_KRYO);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Map map = new HashMap(Collections.singletonMap("resultCode", "0"));
		kryo.serialize(map, out, true);
		assertEquals(map, kryo.deserialize(new ByteArrayInputStream(out.toByteArray()), true));
	}

	@Test
	public void monitorIntervalDefaultsWhenNotANumber() {
		assertEquals(5000, MonitorUtils.dataStreamInternal());
	}
}
