/*
 * Implements the contract with the current thread's Kryo instance. Objects are written without
 * class tags and read back as a HashMap.
 */
package com.ai.aif.csf.common.serializer.binary.kryo;

import com.ai.aif.csf.common.serializer.ISerializer;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class KryoSerializer implements ISerializer {

	@Override
	public void serialize(Object o, OutputStream out, boolean closeStream) {
		Output output = null;
		try {
			Kryo kryo = KryoHolder.kryo();
			output = new Output(out);
			// writeObject stores no class name, so the reader must name the type, which
			// deserialize does with HashMap.
			kryo.writeObject(output, o);
			// flush writes Output's internal buffer into out. Without it, bytes could stay
			// buffered when closeStream is false.
			output.flush();
		} finally {
			if (closeStream) {
				IOUtils.closeQuietly(output);
			}
		}
	}

	@Override
	public Map deserialize(InputStream in, boolean closeStream) {
		Input input = null;
		Map rtn = null;
		try {
			input = new Input(in);
			Kryo kryo = KryoHolder.kryo();
			// The stream is read as a HashMap, whatever Map type was written.
			rtn = kryo.readObject(input, HashMap.class);
		} finally {
			if (closeStream) {
				IOUtils.closeQuietly(input);
			}
		}
		return rtn;
	}


}
