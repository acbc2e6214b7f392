/*
 * Reads service codes of the form center_interface_method. split trims the code, collapses runs of
 * underscores and requires exactly three parts, otherwise throwing CsfException
 * UNVALID_SERVICE_CODE. getCenterCodeByServiceCode returns the first part. constructor builds a
 * bean from the other two parts that describes a method with one Map parameter under the key
 * "request" which returns a value.
 */
package com.ai.aif.csf.common.code.constraint;

import com.ai.aif.csf.api.client.direct.IDirect;
import com.ai.aif.csf.api.develop.serviceinfo.constructor.DevelopServiceInfoBean;
import com.ai.aif.csf.api.develop.serviceinfo.constructor.IDeveplopServiceInfoConstructor;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 默认的服务代码定义实现 规则为 中心编码_接口_方法
 */
public class DefaultServiceCodeConstraint implements IDirect, IDeveplopServiceInfoConstructor {
    @Override
    public DevelopServiceInfoBean constructor(String serviceCode) throws CsfException {
        // split has already checked that there are three parts, so indexes 1 and 2 are safe here.
        String[] ss = split(serviceCode);
        String interfaceName = StringUtils.trim(ss[1]);
        String methodName = StringUtils.trim(ss[2]);
        DevelopServiceInfoBean bean = new DevelopServiceInfoBean();
        bean.setInterfaceClassName(interfaceName);
        bean.setMethodName(methodName);
        bean.setNeedReturn(true);
        bean.setParamTypes(new Class[]{Map.class});
        bean.setParamKeys(new String[]{"request"});
        return bean;
    }

    @Override
    public String getCenterCodeByServiceCode(String serviceCode) throws CsfException {
        return split(serviceCode)[0];
    }

    private String[] split(String serviceCode) throws CsfException {
        // E.g. "crm__IUserSV_query" collapses to "crm_IUserSV_query" and splits into crm, IUserSV,
        // query. A method name containing an underscore gives four parts and is rejected. Null
        // input stays null through trim and trimMultiUnderline, split returns null, and the code
        // throws.
        String[] ss = StringUtils.split(trimMultiUnderline(StringUtils.trim(serviceCode)), "_");
        if (ss == null || ss.length != 3) {
            throw new CsfException(CsfError.UNVALID_SERVICE_CODE, new Object[]{serviceCode});
        }
        return ss;
    }

    /**
     * 去掉连续的下划线
     */
    private String trimMultiUnderline(String s) {
        if (StringUtils.isEmpty(s)) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            // An underscore is dropped whenever the next character is also an underscore, so each
            // run keeps only its last one: "a___b" becomes "a_b".
            if (ch[i] == '_' && i < ch.length - 1 && ch[i+1] == '_') {
                continue;
            }
            sb.append( ch[i]);
        }
        return sb.toString();
    }
}
