/*
 * Contract shared by each wire format: write an object to a stream, read a Map back, and
 * optionally close the stream.
 */
package com.ai.aif.csf.common.serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface ISerializer {
	void serialize(Object o, OutputStream out, boolean closeStream) throws IOException;

	Map deserialize(InputStream in, boolean closeStream) throws IOException;
}
