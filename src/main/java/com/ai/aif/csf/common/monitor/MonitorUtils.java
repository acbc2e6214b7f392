/*
 * Supplies the statistics collection interval in milliseconds. The value is read from
 * configuration once, through a lazily loaded holder class, and then kept for the life of the
 * class.
 */
package com.ai.aif.csf.common.monitor;

import com.ai.aif.csf.common.config.CommonConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 统计信息相关辅助工具
 */
public class MonitorUtils {
    private static transient Log LOGGER = LogFactory.getLog(MonitorUtils.class);

    private MonitorUtils() {
    }

    /**
     * 获取统计信息采集时的维度，时间内部（单位毫秒）
     *
     * @return 统计信息采集时的维度，时间内部（单位毫秒）
     */
    public static int dataStreamInternal() {
        return Holder.INTERNAL;
    }

    private static class Holder {
        /**
         * This is set when dataStreamInternal first touches Holder, so configuration is parsed
         * only once. JVM class initialization makes that first read thread-safe.
         */
        private static final int INTERNAL = dataStreamInternal();

        private Holder() {
        }

        private static int dataStreamInternal() {
            int internal = 5 * 1000;
            try {
                // Throwable is caught, so a value that fails to parse, such as "abc", leaves the
                // 5000 default in place.
                internal = Integer.valueOf(CommonConfig.getInstance().getDataStreamInternal());
            } catch (Throwable e) {
                LOGGER.error("data.stream.internal解析失败，将使用默认值:5000", e);
            }
            return internal;
        }
    }
}
