/*
 * Holds the client-side settings for invoking one service code. Most getters follow one rule: a
 * value stored through a setter wins, otherwise the matching parameter of the registry URL is
 * used. When no URL is attached, the result is "" or, for the timeout, -1. Setters store overrides
 * and never modify the URL, so setting an override back to "" restores the URL value.
 * finalProtocolType, isDirectConnect and developServiceInfoBean have no URL fallback.
 */
package com.ai.aif.csf.api.client.service.info.fetcher;

import com.ai.aif.csf.api.develop.serviceinfo.constructor.DevelopServiceInfoBean;
import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.zookeeper.client.URL;

import org.apache.commons.lang.StringUtils;

public class ClientServiceInfoBean {
	/**
	 * Fixed by the constructors; there is no setter.
	 */
	private String serviceCode = "";
	/**
	 * Stays UNKNOWN until setFinalProtocolType is called, and is never derived from the URL.
	 */
	private Category.ProtocolType finalProtocolType = Category.ProtocolType.UNKNOWN;

	private String centerCode = "";
	private String protocol = "";
	private String balancePolicy = "";
	/**
	 * -1 means "no override", so an explicit -1 cannot be stored and always falls through to the
	 * URL.
	 */
	private long frontendTimeout = -1;
	/**
	 * Only stored and returned here; no getter in this class changes its result based on it.
	 */
	private boolean isTimeoutSettedByApi = false;
	private String serializeType = "";
	/**
	 * degradeStatus, degradeCallback, serviceExtendType and circuitBreakerConfig have no setter,
	 * so they stay "" and their getters always return the URL parameter or "".
	 */
	private String degradeStatus = "";
	private String degradeCallback = "";
	private String serviceExtendType = "";
	private String circuitBreakerConfig = "";
	private String readOnly = "";

	private boolean isDirectConnect = false;
	private URL url = null;
	private DevelopServiceInfoBean developServiceInfoBean = null;

	public ClientServiceInfoBean(String serviceCode) {
		super();
		this.serviceCode = serviceCode;
	}

	/**
	 * The one-argument constructor leaves url null, so every fallback getter returns "" or -1
	 * until setUrl is called.
	 */
	public ClientServiceInfoBean(String serviceCode, URL url) {
		super();
		this.serviceCode = serviceCode;
		this.url = url;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getCenterCode() {
		if (StringUtils.isNotEmpty(centerCode)) {
			return centerCode;
		}
		// The center-code key is upper-cased before lookup, while getBalancePolicy passes its key
		// unchanged.
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.CENTER_CODE.toUpperCase());
	}

	public String getBalancePolicy() {
		if (StringUtils.isNotEmpty(balancePolicy)) {
			return balancePolicy;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.BALANCE_POLICY);
	}

	/**
	 * Three steps: the override, then the URL's own protocol, then the upper-cased PROTOCOL
	 * parameter, each used only if the previous one is empty.
	 */
	public String getProtocol() {
		String protocol = this.protocol;
		if (StringUtils.isEmpty(protocol))
			protocol = url == null ? "" : url.getProtocol();
		if (StringUtils.isEmpty(protocol))
			protocol = url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.PROTOCOL.toUpperCase());
		return protocol;
	}

	public long getFrontendTimeout() {
		if (frontendTimeout != -1) {
			return frontendTimeout;
		}
		// The two-argument lookup supplies -1L as its default, so a missing parameter gives the
		// same -1 as having no URL.
		return url == null ? -1L : url.getParameter(CsfConstants.ClientServiceKeys.FRONTEND_TIMEOUT, -1L);
	}

	/**
	 * @return the degradeStatus
	 */
	public String getDegradeStatus() {
		if (StringUtils.isNotEmpty(degradeStatus)) {
			return degradeStatus;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.DEGRADE_STATUS);
	}

	/**
	 * @return the readOnly
	 */
	public String getReadOnly() {
		if (StringUtils.isNotEmpty(readOnly)) {
			return readOnly;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.READ_ONLY);
	}

	/**
	 * @return the serviceExtendType
	 */
	public String getServiceExtendType() {
		if (StringUtils.isNotEmpty(serviceExtendType)) {
			return serviceExtendType;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.SERVICE_EXTEND_TYPE);
	}

	public String getCircuitBreakerConfig() {
		if (StringUtils.isNotEmpty(circuitBreakerConfig)) {
			return circuitBreakerConfig;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.CIRCUIT_BREAKER_CONFIG);
	}

	public String getDegradeCallback() {
		if (StringUtils.isNotEmpty(degradeCallback)) {
			return degradeCallback;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.DEGRADE_CALLBACK);
	}

	public Category.ProtocolType getFinalProtocolType() {
		return finalProtocolType;
	}

	public URL getUrl() {
		return url;
	}

	public void setBalancePolicy(String balancePolicy) {
		this.balancePolicy = balancePolicy;
	}

	/**
	 * @param readOnly
	 *            the readOnly to set
	 */
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public void setCenterCode(String centerCode) {
		this.centerCode = centerCode;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	public void setFinalProtocolType(Category.ProtocolType finalProtocolType) {
		this.finalProtocolType = finalProtocolType;
	}

	public boolean isDirectConnect() {
		return isDirectConnect;
	}

	public void setDirectConnect(boolean isDirectConnect) {
		this.isDirectConnect = isDirectConnect;
	}

	public void setFrontendTimeout(long frontendTimeout) {
		this.frontendTimeout = frontendTimeout;
	}

	/**
	 * There is no override field here; the URL parameter is trimmed, and StringUtils.trim passes a
	 * null through as null.
	 */
	public String getDevelopServiceInfoConstructor() {
		return url == null ? "" : StringUtils.trim(url.getParameter(CsfConstants.ClientServiceKeys.SERVICEINFO_CONSTRUCTOR));
	}

	public DevelopServiceInfoBean getDevelopServiceInfoBean() {
		return this.developServiceInfoBean;
	}

	public void setDevelopServiceInfoBean(DevelopServiceInfoBean developServiceInfoBean) {
		this.developServiceInfoBean = developServiceInfoBean;
	}

	/**
	 * @return the serializeType
	 */
	public String getSerializeType() {
		if (StringUtils.isNotEmpty(this.serializeType)) {
			return serializeType;
		}
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.SERIALIZE_TYPE);
	}

	/**
	 * @param serializeType
	 *            the serializeType to set
	 */
	public void setSerializeType(String serializeType) {
		this.serializeType = serializeType;
	}

	public boolean isTimeoutSettedByApi() {
		return isTimeoutSettedByApi;
	}

	public void setTimeoutSettedByApi(boolean isTimeoutSettedByApi) {
		this.isTimeoutSettedByApi = isTimeoutSettedByApi;
	}

	@Override
	public String toString() {
		// Built from the getters, so it shows the effective values including URL fallbacks;
		// degradeStatus, readOnly, degradeCallback and similar settings are not included.
		return "ClientServiceInfoBean [serviceCode=" + this.getServiceCode() + ", finalProtocolType=" + this.getFinalProtocolType()
				+ ", centerCode=" + this.getCenterCode() + ", protocol=" + this.getProtocol() + ", balancePolicy="
				+ this.getBalancePolicy() + ", frontendTimeout=" + this.getFrontendTimeout() + ", serializeType=" + this.getSerializeType()
				+ ", isDirectConnect=" + this.isDirectConnect() + ", url=" + this.getUrl() + ", developServiceInfoBean="
				+ this.getDevelopServiceInfoBean() + "]";
	}

}
