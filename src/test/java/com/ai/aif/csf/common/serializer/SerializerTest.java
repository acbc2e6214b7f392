/*
 * Round-trips a small result map through the serializer SerializerFactory returns for each of the
 * JSON, Java binary, Kryo and XML types and expects an equal map back, with roundTrip passing true
 * as the flag to both serialize and deserialize. The Kryo tests check that the custom registration
 * list is exactly Order, that an Order nested in a map survives with its private final fields, and
 * that another thread's first KryoHolder.kryo() call leaves an iterator over that list usable. The
 * XML test passes false and checks that neither caller stream is closed.
 */
package com.ai.aif.csf.common.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ai.aif.csf.common.category.Category.SerializeType;
import com.ai.aif.csf.common.serializer.binary.kryo.KryoHolder;
import com.ai.aif.csf.common.serializer.binary.kryo.KryoRegisteredClasses;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class SerializerTest {

	/** Named in the test csf.xml's kryo.reigster.classes. */
	public static class Order {
		/**
		 * The Kryo test reads these private final fields straight back, so the round trip must
		 * restore them although this class has no setters and no no-arg constructor.
		 */
		private final String id;
		private final int amount;

		public Order(String id, int amount) {
			this.id = id;
			this.amount = amount;
		}
	}

	/**
	 * Map.equals compares values with equals, so every serializer must return "0" and "hello" as
	 * strings and count as Integer 3, not as a Long or a string.
	 */
	private static Map resultMap() {
		Map map = new HashMap();
		map.put("resultCode", "0");
		map.put("response", "hello");
		map.put("count", 3);
		return map;
	}

	/**
	 * Writes into an in-memory buffer and reads back from a copy of its bytes, so only the bytes
	 * link the two halves.
	 */
	private static Map roundTrip(SerializeType type, Map map) throws IOException {
		ISerializer serializer = SerializerFactory.getSerializer(type);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		serializer.serialize(map, out, true);
		return serializer.deserialize(new ByteArrayInputStream(out.toByteArray()), true);
	}

	@Test
	public void eachSerializerRoundTripsAResultMap() throws Exception {
		for (SerializeType type : new SerializeType[]{SerializeType.JSON, SerializeType.BINARY_JAVA,
				SerializeType.BINARY_KRYO, SerializeType.XML}) {
			// The type name is the assertion message, so a failure names the serializer.
			assertEquals(type.name(), resultMap(), roundTrip(type, resultMap()));
		}
	}

	@Test
	public void kryoRegistersTheConfiguredClassAndRoundTripsIt() throws Exception {
		// List equality checks size and order, so Order must be the one and only custom class.
		assertEquals(Collections.singletonList(Order.class), KryoRegisteredClasses.getInstance().customRegistered());

		Map map = new HashMap();
		map.put("response", new Order("A1", 3));
		Order back = (Order) roundTrip(SerializeType.BINARY_KRYO, map).get("response");
		assertEquals("A1", back.id);
		assertEquals(3, back.amount);
	}

	@Test
	public void aThreadsFirstKryoLeavesTheSharedCustomListAlone() throws Exception {
		// The iterator is taken before the other thread starts and next() must still give Order
		// afterwards, so that thread's kryo() call must not add to or reorder the shared list.
		Iterator<Class> reading = KryoRegisteredClasses.getInstance().customRegistered().iterator();
		Thread first = new Thread(new Runnable() {
			@Override
			public void run() {
				KryoHolder.kryo();
			}
		});
		first.start();
		// join makes the other thread's kryo() call finish before the iterator is read.
		first.join();
		assertEquals(Order.class, reading.next());
	}

	@Test
	public void xmlLeavesTheCallersStreamsOpenWhenAsked() throws Exception {
		final AtomicBoolean closed = new AtomicBoolean();
		// Both streams override close only to set the one shared flag, so a close on either stream
		// fails the final assertFalse.
		ByteArrayOutputStream out = new ByteArrayOutputStream() {
			@Override
			public void close() {
				closed.set(true);
			}
		};
		ISerializer xml = SerializerFactory.getSerializer(SerializeType.XML);
		xml.serialize(resultMap(), out, false);
		Map back = xml.deserialize(new ByteArrayInputStream(out.toByteArray()) {
			@Override
			public void close() {
				closed.set(true);
			}
		}, false);

		assertFalse(closed.get());
		assertEquals(resultMap(), back);
	}
}
