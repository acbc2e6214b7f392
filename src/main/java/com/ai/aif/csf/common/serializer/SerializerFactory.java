/*
 * Returns a new serializer for the requested format on each call, so no serializer instance is
 * shared between callers.
 */
package com.ai.aif.csf.common.serializer;

import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.serializer.binary.java.JavaSerializer;
import com.ai.aif.csf.common.serializer.binary.kryo.KryoSerializer;
import com.ai.aif.csf.common.serializer.json.FastJsonSerializer;
import com.ai.aif.csf.common.serializer.xml.XmlSerializer;

public class SerializerFactory {

	private SerializerFactory() {
	}

	public static ISerializer getSerializer(Category.SerializeType type) {
		switch (type) {
			case XML:
				return new XmlSerializer();
			case JSON:
				return new FastJsonSerializer();
			case BINARY_JAVA:
				return new JavaSerializer();
			case BINARY_KRYO:
				return new KryoSerializer();
			// Enum constants not listed above fall back to Java serialization. A null type fails
			// at the switch and never reaches here.
			default:
				return new JavaSerializer();
		}
	}

}
