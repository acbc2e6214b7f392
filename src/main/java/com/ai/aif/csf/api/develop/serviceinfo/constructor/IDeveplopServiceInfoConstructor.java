package com.ai.aif.csf.api.develop.serviceinfo.constructor;

import com.ai.aif.csf.common.exception.CsfException;

/**
 * 其构建的数据结构是特定的，为开发环境的特殊serviceCode提供服务描述
 */
public interface IDeveplopServiceInfoConstructor {

	/**
	 * 获取特别构建的serviceBean对象，此过程前，需要
	 * 将开发人员每次设置在CsfContext中的上下文信息进行校验，以及自动获取部分信息，
	 * 将存在或不存在的信息以文本描述，返回至page界面
	 * @param contextStr 上下文字符串
	 * @return
	 * @throws CsfException
	 */
	public DevelopServiceInfoBean constructor(String contextStr) throws CsfException;
}
