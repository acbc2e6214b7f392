/*
 * Checked exception that carries an error code, a message built from "{}" placeholders, the server
 * name and a text date taken at construction, the root cause's stack trace as text, and a service
 * code and request id attached later. Every public constructor passes through the four-argument
 * one, which keeps only the root cause. toMap flattens the fields into a map under fixed keys, and
 * build rebuilds an instance from such a map, so the error can travel as plain data and be
 * restored on the other side.
 */
package com.ai.aif.csf.common.exception;

import com.ai.aif.csf.common.utils.CsfUtils;
import com.ai.aif.csf.common.utils.ServerNameUtils;
import com.ai.aif.csf.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Csf 异常
 */
public class CsfException extends Exception {
  private static final long serialVersionUID = -1260391665754589322L;

  /**
   * Matches a "{}" placeholder, with any whitespace allowed between the braces, such as "{ }".
   */
  private static final Pattern PARAM_PATTERN = Pattern.compile("\\{\\s*\\}");

  /**
   * Fields start as empty strings rather than null, so toString and toMap show blanks until init,
   * the append methods or build fill them.
   */
  private String serviceCode = "";

  private String processName = "";

  private String date = "";

  private String requestId = "";

  private String exceptionCode = "";

  private String exceptionMessage = "";

  private String exceptionStack = "";

  /**
   * Used only by build, which sets each field from the map; init is not run here, so process name
   * and date come from the map and not from this server.
   */
  private CsfException() {
    super();
  }

  public CsfException(CsfError csfError) {
    this(csfError.code(), csfError.desc());
  }

  public CsfException(String exceptionCode, String exceptionMessage) {
    this(exceptionCode, exceptionMessage, null, null);
  }

  public CsfException(CsfError csfError, Object[] exceptionParams) {
    this(csfError.code(), csfError.desc(), exceptionParams);
  }

  public CsfException(String exceptionCode, String exceptionMessage, Object[] exceptionParams) {
    this(exceptionCode, exceptionMessage, exceptionParams, null);
  }

  public CsfException(CsfError csfError, Throwable e) {
    this(csfError.code(), csfError.desc(), e);
  }

  public CsfException(String exceptionCode, String exceptionMessage, Throwable e) {
    this(exceptionCode, exceptionMessage, null, e);
  }

  public CsfException(CsfError csfError, Object[] exceptionParams, Throwable e) {
    this(csfError.code(), csfError.desc(), exceptionParams, e);
  }

  public CsfException(String exceptionCode, String exceptionMessage, Object[] exceptionParams,
      Throwable e) {
    // The cause is reduced to its root, so getCause returns the original failure rather than an
    // intermediate wrapper; a null cause stays null.
    super(ExceptionUtils.rootCause(e));
    init();
    this.exceptionCode = exceptionCode;
    this.exceptionMessage = constructExceptionMessage(exceptionMessage, exceptionParams);
    // Reads the stored root cause, so the stack text describes the original failure; with no cause
    // it is the empty string.
    this.exceptionStack = ExceptionUtils.exceptionStack(this.getCause());
  }

  private void init() {
    this.processName = ServerNameUtils.getServerName();
    this.date = CsfUtils.getTextDate();
  }

  /**
   * Fills placeholders in order, one per parameter: "call {} failed after { } ms" with {"svc", 30}
   * gives "call svc failed after 30 ms". Extra placeholders stay as written, extra parameters are
   * dropped, and a null parameter becomes empty text.
   */
  private String constructExceptionMessage(String exceptionMessage, Object[] exceptionParams) {
    if (exceptionParams != null) {
      Matcher matcher = PARAM_PATTERN.matcher(exceptionMessage);
      StringBuffer sb = new StringBuffer();
      int paramsLength = exceptionParams.length;
      int index = 0;
      while (matcher.find() && index < paramsLength) {
        Object value = exceptionParams[index++];
        // A Class parameter is shown by its fully qualified name.
        if (value != null && value instanceof Class) {
          value = ((Class) value).getName();
        }
        String text = "";
        if (value != null) {
          text = value.toString();
          // Each value is cut to its first 256 characters, so one large argument cannot swamp the
          // message.
          if (StringUtils.length(text) > 256) {
            text = StringUtils.substring(text, 0, 256);
          }
        }
        // quoteReplacement makes "$" and "\" in the value literal instead of being read as group
        // references.
        matcher.appendReplacement(sb, Matcher.quoteReplacement(text));
      }
      matcher.appendTail(sb);
      return sb.toString();
    } else {
      return exceptionMessage;
    }
  }

  /**
   * First value wins: once a service code is set, later calls leave it unchanged, so the earliest
   * code set is the one reported.
   */
  public CsfException appendServiceCode(String serviceCode) {
    if (StringUtils.isEmpty(this.serviceCode)) {
      this.serviceCode = serviceCode;
    }
    return this;
  }

  /**
   * Like appendServiceCode, this keeps the first request id that was set.
   */
  public CsfException appendRequestId(String requestId) {
    if (StringUtils.isEmpty(this.requestId)) {
      this.requestId = requestId;
    }
    return this;
  }

  public CsfException replaceExceptionCode(String exceptionCode) {
    this.exceptionCode = exceptionCode;
    return this;
  }

  public CsfException replaceExceptionMessage(String exceptionMessage, Object[] exceptionParams) {
    this.exceptionMessage = constructExceptionMessage(exceptionMessage, exceptionParams);
    return this;
  }

  public String getExceptionCode() {
    return this.exceptionCode;
  }

  public String getExceptionMessage() {
    return this.exceptionMessage;
  }

  public String getProcessName() {
    return this.processName;
  }

  public String getDate() {
    return this.date;
  }

  /**
   * Returns the full toString form, so any log of the message includes the code, the message and
   * the stack text.
   */
  @Override
  public String getMessage() {
    return this.toString();
  }

  @Override
  public String toString() {
    return "CsfException [serviceCode=" + serviceCode + ", processName=" + processName + ", date="
        + date + ", exceptionCode=" + exceptionCode + ", exceptionMessage=" + exceptionMessage
        + ", exceptionStack=" + exceptionStack + ", requestId=" + requestId + "]";
  }

  /**
   * The code is stored under "resultCode", the key that build and the client log handling read.
   * For business execution errors, the cause object itself is added under "businessException".
   */
  public Map toMap() {
    Map rtn = new HashMap();
    rtn.put("serviceCode", serviceCode);
    rtn.put("processName", processName);
    rtn.put("date", date);
    rtn.put("requestId", requestId);
    rtn.put("resultCode", exceptionCode);
    rtn.put("exceptionMessage", exceptionMessage);
    rtn.put("exceptionStack", exceptionStack);
    if (CsfError.BUSINESS_EXECUTE_EXCEPTION.code().equalsIgnoreCase(this.exceptionCode)) {
      rtn.put("businessException", this.getCause());
    }
    return rtn;
  }

  /**
   * Reverses toMap for the string fields only. A missing key leaves that field null, and
   * "businessException" is not restored.
   */
  public static CsfException build(Map rtnMap) {
    CsfException e = new CsfException();
    e.serviceCode = (String) rtnMap.get("serviceCode");
    e.processName = (String) rtnMap.get("processName");
    e.date = (String) rtnMap.get("date");
    e.requestId = (String) rtnMap.get("requestId");
    e.exceptionCode = (String) rtnMap.get("resultCode");
    e.exceptionMessage = (String) rtnMap.get("exceptionMessage");
    e.exceptionStack = (String) rtnMap.get("exceptionStack");
    return e;
  }

}
