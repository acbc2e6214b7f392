/*
 * Turns any failure into a result map with the same keys as CsfException.toMap, so callers read
 * one format whatever was thrown.
 */
package com.ai.aif.csf.common.exception;

import com.ai.aif.csf.common.utils.CsfUtils;
import com.ai.aif.csf.common.utils.ServerNameUtils;

import java.util.HashMap;
import java.util.Map;

public class ExceptionResponse {
    
    private ExceptionResponse(){}
    
    /**
     * A CsfException keeps its own code and message; it only gains a service code and request id
     * if it had none.
     */
    public static Map constructExceptionResponse(Throwable e, String serviceCode, String requestId){
        if(e instanceof CsfException){
            CsfException csf = (CsfException)e;
            csf.appendServiceCode(serviceCode).appendRequestId(requestId);
            Map rtn = csf.toMap();
            return rtn;
        }else{
            return handleNotCsfException(e,serviceCode, requestId);
        }
    }
    
    /**
     * Any other throwable is reported with the generic error code and description, this server's
     * name, the current date, and the stack text of its root cause.
     */
    private static Map handleNotCsfException(Throwable e, String serviceCode, String requestId){
        Map rtn = new HashMap();
        rtn.put("serviceCode", serviceCode);
        rtn.put("processName", ServerNameUtils.getServerName());
        rtn.put("date", CsfUtils.getTextDate());
        rtn.put("resultCode", CsfError.COMMON_ERROR_CODE.code());
        rtn.put("exceptionMessage", CsfError.COMMON_ERROR_CODE.desc());
        rtn.put("exceptionStack", ExceptionUtils.exceptionStack(ExceptionUtils.rootCause(e)));
        rtn.put("requestId", requestId);
        return rtn;
    }

}
