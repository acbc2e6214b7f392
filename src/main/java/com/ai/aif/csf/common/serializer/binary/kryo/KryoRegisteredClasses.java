/*
 * Keeps the classes that are registered with Kryo ahead of use. There is a fixed system list of
 * common JDK types and a custom list read from configuration once, when the singleton is first
 * created. getInstance uses double-checked locking so init runs once. Custom loading is
 * all-or-nothing: if any configured name fails to load, the custom list ends up empty and only
 * system classes are registered.
 */
package com.ai.aif.csf.common.serializer.binary.kryo;

import com.ai.aif.csf.common.config.CommonConfig;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;

import java.net.URI;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class KryoRegisteredClasses {
    private static final transient Log LOGGER = LogFactory.getLog(KryoRegisteredClasses.class);

    private KryoRegisteredClasses() {
    }

    /**
     * volatile so that the unlocked check only sees the instance after init has filled
     * customClasses.
     */
    private static volatile KryoRegisteredClasses INSTANCE = null;
    private static final Object LOCKER = new Object();

    public static KryoRegisteredClasses getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCKER) {
                if (INSTANCE == null) {
                    KryoRegisteredClasses t = new KryoRegisteredClasses();
                    t.init();
                    // Published after init, so readers never see a partly filled custom list.
                    INSTANCE = t;
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用户自行注册的类
     */
    private final List<Class> customClasses = new ArrayList<Class>();

    /**
     * 初始化自行注册的类
     */
    private void init() {
        try {
            Set<String> customs = CommonConfig.getInstance().getKryoRegisteredClasses();
            // With no configured names, the custom list stays empty.
            if (customs == null || customs.isEmpty())
                return;

            for (String s : customs) {
                // Each name is trimmed first, so spaces around entries are tolerated. A name that
                // cannot be loaded raises CsfException with KRYO_SERIALIZE_CLASS_NOT_FOUND.
                customClasses.add(ClassTools.loadClassWithExceptionInfo(StringUtils.trim(s),
                        CsfError.KRYO_SERIALIZE_CLASS_NOT_FOUND));
            }
        } catch (CsfException e) {
            LOGGER.error("加载自定义kryo提前注册类失败。", e);
            // This also drops classes loaded before the failure. For example, with three names
            // where the second is missing, the first is removed as well, so no thread registers a
            // partial custom list.
            customClasses.clear();
        }
    }

    /**
     * 返回系统需要注册的类
     *
     * @return 系统需要注册的类
     */
    public List<Class> systemRegistered() {
        // A new list is built on each call. The order of additions sets the registration ids in
        // KryoHolder, so inserting or reordering entries shifts the ids of later system classes
        // and of every custom class.
        List<Class> clsList = new ArrayList<Class>();

        clsList.add(Object.class);
        clsList.add(Object[].class);
        clsList.add(String[].class);

        clsList.add(char[].class);
        clsList.add(int[].class);
        clsList.add(long[].class);
        clsList.add(float[].class);
        clsList.add(double[].class);

        clsList.add(Time.class);
        clsList.add(Date.class);
        clsList.add(Timestamp.class);

        clsList.add(HashMap.class);
        clsList.add(ConcurrentHashMap.class);
        clsList.add(LinkedList.class);

        clsList.add(HashSet.class);
        clsList.add(TreeSet.class);
        clsList.add(Hashtable.class);
        clsList.add(Vector.class);
        clsList.add(BitSet.class);

        clsList.add(GregorianCalendar.class);
        clsList.add(Pattern.class);
        clsList.add(URI.class);
        clsList.add(UUID.class);

        clsList.add(SimpleDateFormat.class);
        return clsList;
    }

    /**
     * 返回用户自行注册的类
     *
     * @return 用户自行注册的类
     */
    public List<Class> customRegistered() {
        // Returns the internal list itself, not a copy.
        return customClasses;
    }
}
