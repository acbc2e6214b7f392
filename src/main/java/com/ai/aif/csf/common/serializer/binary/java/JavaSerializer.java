/*
 * Implements the contract with standard Java object streams over buffered wrappers. The
 * closeStream flag decides whether the caller's stream is closed afterwards.
 */
package com.ai.aif.csf.common.serializer.binary.java;

import com.ai.aif.csf.common.serializer.ISerializer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JavaSerializer implements ISerializer {
	private static final transient Log LOGGER = LogFactory.getLog(JavaSerializer.class);

	@Override
	public void serialize(Object o, OutputStream out, boolean closeStream)
			throws IOException {
		ObjectOutputStream oo = null;
		try {
			oo = new ObjectOutputStream(new BufferedOutputStream(out));
			oo.writeObject(o);
			// flush pushes the buffered bytes into out, which matters when closeStream is false
			// and the stream stays open.
			oo.flush();
		} finally {
			if (closeStream) {
				// Closing the object stream also closes the buffer and the caller's stream beneath
				// it.
				IOUtils.closeQuietly(oo);
			}
		}
	}

	@Override
	public Map deserialize(InputStream in, boolean closeStream) throws IOException {
		ObjectInputStream oin = null;
		Map rtn = null;
		try {
			oin = new ObjectInputStream(new BufferedInputStream(in));
			rtn = (Map) oin.readObject();
		} catch (ClassNotFoundException e) {
			LOGGER.error("反序列化失败", e);
			// A class missing on this side is logged and rethrown as IOException, so callers
			// handle a single checked exception type.
			throw new IOException(e);
		} finally {
			if (closeStream) {
				IOUtils.closeQuietly(oin);
			}
		}
		return rtn;
	}
}
