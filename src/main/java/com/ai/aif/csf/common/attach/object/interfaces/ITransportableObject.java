package com.ai.aif.csf.common.attach.object.interfaces;

import java.io.Serializable;

/**
 * 用于传输对象的自带对象
 */
public interface ITransportableObject extends Serializable {

    /**
     * 获取键值对应的对象
     * @param key 键值
     * @return 对象
     */
    public Object get(String key);

    /**
     * 添加键值-对象对
     * @param key 键值
     * @param obj 对象
     */
    public void put(String key,Object obj);

}
