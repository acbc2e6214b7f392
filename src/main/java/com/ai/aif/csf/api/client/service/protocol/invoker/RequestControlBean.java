/*
 * Carries the control data for one client protocol call: the service description, whether the call
 * goes to another center, and the randomly chosen host. It also derives the int timeout, serialize
 * type and service code from that service description.
 */
package com.ai.aif.csf.api.client.service.protocol.invoker;

import com.ai.aif.csf.api.client.service.info.fetcher.ClientServiceInfoBean;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.zookeeper.client.URL;

public class RequestControlBean {

	private ClientServiceInfoBean serviceBean = null;
	// 是否要调用异地
	private boolean isCrossCenter = false;
	// 如果并非调用异地，那么这里需要将随机选择的主机地址返回，以作为第二次尝试时防止再次随机到此地址
	private URL chosenHost = null;

	/**
	 * 构造函数
	 * 
	 * @param servicebean
	 * @param isCrossCenter
	 * @param chosenHost
	 */
	public RequestControlBean(ClientServiceInfoBean servicebean, boolean isCrossCenter,
			URL chosenHost) {
		super();
		// The assert only runs when assertions are enabled, so a null bean can still be stored;
		// the timeout, serialize type and service code getters would then throw
		// NullPointerException.
		assert servicebean!=null;
		this.serviceBean = servicebean;
		this.isCrossCenter = isCrossCenter;
		this.chosenHost = chosenHost;
	}
	
	public boolean isCrossCenter() {
		return isCrossCenter;
	}

	public void setCrossCenter(boolean isCrossCenter) {
		this.isCrossCenter = isCrossCenter;
	}

	public URL getChosenHost() {
		return chosenHost;
	}

	public void setChosenHost(URL chosenHost) {
		this.chosenHost = chosenHost;
	}
	

	public ClientServiceInfoBean getServiceBean() {
		return serviceBean;
	}

	public void setServiceBean(ClientServiceInfoBean serviceBean) {
		this.serviceBean = serviceBean;
	}

	/**
	 * 因为目前传入的是long，请求回之后会转回int进行比较，此处自动缩小防止溢出
	 * @return
	 */
	public int getFrontendTimeout(){
		long timeout = serviceBean.getFrontendTimeout();
		//若用户动态设置了超时，则在真实请求时，额外增加5s,避免检测超时的一方遇到边界时间(一般都是client设置超时的方式)
		if (serviceBean.isTimeoutSettedByApi()) {
			timeout += CsfConstants.Timeout.FRONTEND_INCREASMENT;
		}
		// Clamps the long into int range before casting, so a timeout of 3,000,000,000 becomes
		// 2,147,483,647 instead of wrapping to a negative number.
		return (int) Math.max(Integer.MIN_VALUE, Math.min(timeout, Integer.MAX_VALUE));
	}

	public String getSerializeType() {
		return serviceBean.getSerializeType();
	}

	public String getServiceCode() {
		return serviceBean.getServiceCode();
	}
}
