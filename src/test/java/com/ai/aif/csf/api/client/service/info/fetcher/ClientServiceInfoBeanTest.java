/*
 * Checks how a client service bean merges its URL with values set in code, and how a request
 * derives its timeout from the bean.
 */
package com.ai.aif.csf.api.client.service.info.fetcher;

import static org.junit.Assert.assertEquals;

import com.ai.aif.csf.api.client.service.protocol.invoker.RequestControlBean;
import com.ai.aif.csf.zookeeper.client.URL;

import org.junit.Test;

public class ClientServiceInfoBeanTest {

	@Test
	public void beanValuesOverrideTheUrlAndEmptyOnesFallBack() {
		ClientServiceInfoBean bean = new ClientServiceInfoBean("svc",
				URL.valueOf("localhost:12000/svc?CENTER_CODE=crm&PROTOCOL=http&frontend_timeout=3000"));
		assertEquals("crm", bean.getCenterCode());
		assertEquals("http", bean.getProtocol());
		assertEquals(3000L, bean.getFrontendTimeout());

		bean.setCenterCode("ord");
		bean.setProtocol("socket");
		bean.setFrontendTimeout(500);
		assertEquals("ord", bean.getCenterCode());
		assertEquals("socket", bean.getProtocol());
		assertEquals(500L, bean.getFrontendTimeout());

		// An empty centre code counts as unset, so the URL's "crm" shows through again.
		bean.setCenterCode("");
		assertEquals("crm", bean.getCenterCode());

		// With no query, the protocol comes from the address prefix and the missing timeout reads
		// as -1.
		ClientServiceInfoBean remote = new ClientServiceInfoBean("svc", URL.valueOf("remote://localhost:12000/svc"));
		assertEquals("remote", remote.getProtocol());
		assertEquals(-1L, remote.getFrontendTimeout());
	}

	@Test
	public void requestTimeoutAddsFiveSecondsOnlyWhenSetByApiAndStaysInIntRange() {
		ClientServiceInfoBean bean = new ClientServiceInfoBean("svc");
		bean.setFrontendTimeout(10000);
		RequestControlBean request = new RequestControlBean(bean, false, null);
		assertEquals(10000, request.getFrontendTimeout());

		bean.setTimeoutSettedByApi(true);
		// The same request object gives a new value after the bean changes, so it reads the bean
		// on each call: 10000 plus 5000 gives 15000.
		assertEquals(15000, request.getFrontendTimeout());

		bean.setFrontendTimeout(3000000000L);
		// 3000000000 already exceeds the int maximum of 2147483647, so the result is clamped
		// there.
		assertEquals(Integer.MAX_VALUE, request.getFrontendTimeout());
	}
}
