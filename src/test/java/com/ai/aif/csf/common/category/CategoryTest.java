/*
 * Checks the text parsers of the category enums. Input is trimmed and matched without regard to
 * case, and numeric codes map for the two service-type enums. Null, blank or unmatched text falls
 * back to one default per enum: UNKNOWN for four of them, COMMON_SERVICE and NO for the other two.
 */
package com.ai.aif.csf.common.category;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CategoryTest {

	@Test
	public void parsersTrimIgnoreCaseAndFallBack() {
		assertEquals(Category.ProtocolType.HTTP, Category.ProtocolType.getProtocolType(" HTTP "));
		assertEquals(Category.SerializeType.BINARY_KRYO, Category.SerializeType.getSerializeType(" Binary_Kryo "));
		// The text "Least_Connections" maps to the constant spelled LEAST_CONNECTON, so parsing
		// does not require the text to equal the constant's name.
		assertEquals(Category.LBSType.LEAST_CONNECTON, Category.LBSType.getLBSType("Least_Connections"));
		assertEquals(Category.ServiceType.COMPONENT, Category.ServiceType.getServiceType(" 2 "));
		assertEquals(Category.ServiceExtendType.PROCESS_SERVICE, Category.ServiceExtendType.getServiceExtendType("1"));
		assertEquals(Category.YesNo.YES, Category.YesNo.getYesNo(" Yes "));

		for (String text : new String[]{null, " ", "other"}) {
			assertEquals(Category.ProtocolType.UNKNOWN, Category.ProtocolType.getProtocolType(text));
			assertEquals(Category.SerializeType.UNKNOWN, Category.SerializeType.getSerializeType(text));
			assertEquals(Category.LBSType.UNKNOWN, Category.LBSType.getLBSType(text));
			assertEquals(Category.ServiceType.UNKNOWN, Category.ServiceType.getServiceType(text));
			assertEquals(Category.ServiceExtendType.COMMON_SERVICE, Category.ServiceExtendType.getServiceExtendType(text));
			assertEquals(Category.YesNo.NO, Category.YesNo.getYesNo(text));
		}
	}
}
