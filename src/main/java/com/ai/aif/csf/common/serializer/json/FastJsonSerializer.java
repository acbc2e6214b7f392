/*
 * Writes any object as UTF-8 JSON text through a buffer, and reads a whole UTF-8 stream back as a
 * HashMap. In both directions the caller's stream is closed only when closeStream is true.
 */
package com.ai.aif.csf.common.serializer.json;

import com.ai.aif.csf.common.serializer.ISerializer;
import com.alibaba.fastjson.JSON;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class FastJsonSerializer implements ISerializer{

	@Override
    @SuppressWarnings("unchecked")
	public void serialize(Object o, OutputStream out,boolean closeStream) throws IOException {
		BufferedOutputStream bo = new BufferedOutputStream(out);
		try{
			String jsonString = JSON.toJSONString(o);
			bo.write(jsonString.getBytes("utf-8"));
			// The flush is required because the buffer is not closed when closeStream is false;
			// without it the JSON bytes could stay in the buffer and never reach out.
			bo.flush();
		}finally{
			if(closeStream){
				IOUtils.closeQuietly(bo);
			}
		}
	}

	@Override
    @SuppressWarnings("unchecked")
	public Map deserialize(InputStream in,boolean closeStream) throws IOException {
		Map rtn = null;
		try{
			// The whole stream is read into memory before parsing, so the input must hold exactly
			// one JSON document.
			String s = IOUtils.toString(in,"utf-8");
			rtn = (Map) JSON.parseObject(s, HashMap.class);
		}finally{
			if(closeStream){
				IOUtils.closeQuietly(in);
			}
		}
		return rtn;
	}

}
