package com.ai.aif.csf.common.log;

import com.ai.aif.csf.zookeeper.client.URL;

import java.util.Map;

/**
 * 客户端收集日志扩展接口
 */
public interface IClientCollectionExtend {

  /**
   * 开始收集日志
   */
  void startCollect(String serviceCode, Map sysMap);

  /**
   * 收集日志
   * 
   * @param url 通信url
   */
  void collectLog(URL url);

  /**
   * 将统一日志上下文放入系统参数
   */
  void setUniformLog(Map sysMap);

  /**
   * 客户端完成收集
   */
  void finishCollect(boolean isSuccess, Map rtn);

}
