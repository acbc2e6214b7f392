package com.ai.aif.csf.common.serializer.xml;

import com.ai.aif.csf.common.serializer.ISerializer;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.commons.io.input.CloseShieldInputStream;
import org.apache.commons.io.output.CloseShieldOutputStream;

public class XmlSerializer implements ISerializer{

	/**
	 * Writes the object with XMLEncoder. The encoder is always closed so its closing tag is
	 * written; the caller's stream is closed only when closeStream is true.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public void serialize(Object o, OutputStream out,boolean closeStream) {
		XMLEncoder encoder = new XMLEncoder(closeStream ? out : CloseShieldOutputStream.wrap(out));
		try{
			encoder.writeObject(o);
		}finally{
			encoder.close();
		}
	}

	/**
	 * Reads one object with XMLDecoder; the caller's stream is closed only when closeStream is
	 * true.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public Map deserialize(InputStream in,boolean closeStream) {
		XMLDecoder decoder = new XMLDecoder(closeStream ? in : CloseShieldInputStream.wrap(in));
		try{
			return (Map) decoder.readObject();
		}finally{
			decoder.close();
		}
	}

}
