/*
 * Client-side tracing hook built on Log4x. startCollect opens a trace for the outgoing service
 * call, setUniformLog copies the current trace context into the system parameter map sent with the
 * call, and finishCollect records the result code and message and then closes the trace.
 * Subclasses supply only collectLog. startCollect must run first: when there is no current trace,
 * setUniformLog does nothing and finishCollect adds no data.
 */
package com.ai.aif.csf.common.log;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.ExceptionUtils;
import com.ai.aif.csf.common.utils.StringUtils;
import com.ai.aif.csf.zookeeper.client.URL;
import com.ai.aif.log4x.Log4xClient;
import com.ai.aif.log4x.message.format.Trace;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 客户端收集日志扩展抽象实现
 *
 */
public abstract class AbsClientCollectionExtend implements IClientCollectionExtend {

  private static final transient Log LOGGER = LogFactory.getLog(AbsClientCollectionExtend.class);

  @Override
  public void startCollect(String serviceCode, Map sysMap) {
    Trace trace = Log4xClient.getInstance().getTrace();
    String context = Log4xClient.getInstance().getTraceContext();
    // When a trace context is already present, the new trace becomes its sub-trace, so the call
    // joins the caller's chain instead of starting a new one.
    if (StringUtils.isNotBlank(context)) {
      trace.transToSubTrace(context);
    }
    trace.setServiceName(serviceCode);
    trace.setCallType("Csf Client");
    trace.setCrossService(true);
    Log4xClient.getInstance().startTrace(trace);
    Log4xClient.getInstance()._saveTrace(trace);
  }

  @Override
  public abstract void collectLog(URL url);

  @Override
  public void setUniformLog(Map sysMap) {
    Trace trace = Log4xClient.getInstance().getCurrentTrace();
    if (trace != null) {
      // The context is stored in its string form under the key "log".
      sysMap.put("log", trace.getTraceContext().toString());
    }
  }

  @Override
  public void finishCollect(boolean isSuccess, Map rtn) {
    RtnMsg msg = this.getRtnMsg(isSuccess, rtn);
    Trace trace = Log4xClient.getInstance().getCurrentTrace();
    if (trace != null) {
      trace.addData("retCode", msg.resultCode);
      trace.addData("retMsg", msg.resultMsg);
    }
    Log4xClient.getInstance().finishTrace(isSuccess);
  }

  /**
   * Falls back to code "-1" and message "unknown" when the map or its "resultCode" is missing. On
   * success the message is "success". On a business execution failure it is the stack text of the
   * "businessException" object that toMap adds, or empty if that is absent. Any other failure uses
   * the map's "exceptionStack" text.
   */
  private RtnMsg getRtnMsg(boolean isSuccess, Map rtn) {
    RtnMsg msg = RtnMsg.buildOriginalMsg();
    if (rtn == null) {
      return msg;
    }
    Object codeObj = rtn.get("resultCode");
    if (codeObj == null) {
      return msg;
    }
    String resultCode = String.valueOf(codeObj);
    String resultMsg = "";
    if (isSuccess) {
      resultMsg = "success";
      return RtnMsg.buildMsg(resultCode, resultMsg);
    } else {
      if (CsfError.BUSINESS_EXECUTE_EXCEPTION.code().equalsIgnoreCase(resultCode)) {
        Exception exception = (Exception) rtn.get("businessException");
        if (exception != null) {
          resultMsg = ExceptionUtils.exceptionStack(exception);
        }
      } else {
        resultMsg = (String) rtn.get("exceptionStack");
      }
    }
    return RtnMsg.buildMsg(resultCode, resultMsg);
  }

  private static class RtnMsg {

    public String resultCode; // 服务返回CODE

    public String resultMsg; // 服务返回MSG

    public static RtnMsg buildMsg(String resultCode, String resultMsg) {
      RtnMsg msg = new RtnMsg();
      msg.resultCode = resultCode;
      msg.resultMsg = resultMsg;
      return msg;
    }

    public static RtnMsg buildOriginalMsg() {
      RtnMsg msg = new RtnMsg();
      msg.resultCode = "-1";
      msg.resultMsg = "unknown";
      return msg;
    }

    @Override
    public String toString() {
      return "RtnMsg [resultCode=" + resultCode + ", resultMsg=" + resultMsg + "]";
    }
  }
}
