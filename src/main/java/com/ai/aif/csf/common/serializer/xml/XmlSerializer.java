package com.ai.aif.csf.common.serializer.xml;

import com.ai.aif.csf.common.serializer.ISerializer;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class XmlSerializer implements ISerializer{

	/**
	 * Writes nothing and leaves the stream open regardless of closeStream.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public void serialize(Object o, OutputStream out,boolean closeStream) {
		//TODO: WaitToBeImpl
	}

	/**
	 * Always returns null and never closes the stream.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public Map deserialize(InputStream in,boolean closeStream) {
		//TODO: WaitToBeImpl
		return null;
	}

}
