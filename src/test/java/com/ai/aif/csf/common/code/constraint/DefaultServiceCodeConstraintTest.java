/*
 * Checks the default service-code rules on a code made of centre, interface and method parts.
 */
package com.ai.aif.csf.common.code.constraint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ai.aif.csf.api.develop.serviceinfo.constructor.DevelopServiceInfoBean;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.Map;

import org.junit.Test;

public class DefaultServiceCodeConstraintTest {

	private final DefaultServiceCodeConstraint constraint = new DefaultServiceCodeConstraint();

	@Test
	public void givesCentreCodeAndDevelopBean() throws Exception {
		// The doubled underscore still yields three parts, so an empty piece between separators is
		// not counted.
		assertEquals("crm", constraint.getCenterCodeByServiceCode("crm__IOrder_query"));

		DevelopServiceInfoBean bean = constraint.constructor("crm__IOrder_query");
		assertEquals("IOrder", bean.getInterfaceClassName());
		assertEquals("query", bean.getMethodName());
		// The develop bean describes a single Map parameter, keyed "request".
		assertArrayEquals(new Class[]{Map.class}, bean.getParamTypes());
		assertArrayEquals(new String[]{"request"}, bean.getParamKeys());
	}

	@Test
	public void codeWithoutThreePartsIsInvalid() {
		// Two parts and four parts both fail with UNVALID_SERVICE_CODE, so the part count must be
		// exactly three.
		for (String code : new String[]{"crm_IOrder", "crm_IOrder_query_all"}) {
			try {
				constraint.getCenterCodeByServiceCode(code);
				fail(code);
			} catch (CsfException e) {
				assertEquals(CsfError.UNVALID_SERVICE_CODE.code(), e.getExceptionCode());
			}
		}
	}
}
