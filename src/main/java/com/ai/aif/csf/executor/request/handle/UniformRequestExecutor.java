/*
 * Runs one server-side service call by reflection, with the method, target and arguments all taken
 * from the context, and turns the outcome into a result map. Success gives the default success
 * code plus the returned value when the context asks for it. Any exception becomes an error map
 * built by ExceptionResponse, which carries the service code and request id.
 */
package com.ai.aif.csf.executor.request.handle;

import com.ai.aif.csf.api.server.request.executor.IRequestExecutor;
import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.exception.ExceptionResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 类描述：服务端统一请求执行器，由ExecutorAdapter按类名加载；用上下文中的入参调用服务实现的方法
 */
public class UniformRequestExecutor implements IRequestExecutor {

	@Override
	public Map execute(UniformContext context) {
		List<Object> inParams = context.getInParamInstances();
		// A null parameter list is treated as a call with no arguments.
		Object[] args = inParams == null ? new Object[0] : inParams.toArray();
		try {
			Object result = context.getMethod().invoke(context.getImplInstance(), args);
			// Stored on the context as well as in the map, so the context holds the result even
			// when the map omits it.
			context.setResponse(result);
			Map rtn = new HashMap();
			rtn.put(CsfConstants.ResultKey.RESULT_CODE, CsfConstants.ResponseFinalInfo.DEFAULT_SUCCESS_CODE);
			if (context.isNeadReturn()) {
				rtn.put(CsfConstants.ResultKey.RESPONSE, result);
			}
			return rtn;
		} catch (InvocationTargetException e) {
			// 业务方法抛出的异常：CsfException原样返回，其他异常作为业务异常包装
			Throwable t = e.getTargetException();
			if (!(t instanceof CsfException)) {
				t = new CsfException(CsfError.BUSINESS_EXECUTE_EXCEPTION, t);
			}
			return ExceptionResponse.constructExceptionResponse(t, context.getServiceCode(), context.getRequestId());
		} catch (Exception e) {
			return ExceptionResponse.constructExceptionResponse(e, context.getServiceCode(), context.getRequestId());
		}
	}
}
