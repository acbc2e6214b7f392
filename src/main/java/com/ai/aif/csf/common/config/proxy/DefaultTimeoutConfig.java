/*
 * Works out the default timeouts in milliseconds once per JVM and hands them out through static
 * getters. The values sit in the nested Holder class, whose static fields are computed the first
 * time any getter touches Holder. Each reads a string from ClientConfig or ServerConfig and parses
 * it as an int; on any exception it logs an error and keeps a built-in default. The two shutdown
 * timeouts fall back to the front-end and back-end timeouts rather than to fixed numbers. None of
 * the values changes after Holder is initialised.
 */
package com.ai.aif.csf.common.config.proxy;

import com.ai.aif.csf.common.config.ClientConfig;
import com.ai.aif.csf.common.config.ServerConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 超时时间获取类
 * <p>
 * 描述: 超时时间解析获取类
 * <p>
 *
 */
public class DefaultTimeoutConfig {
    /**
     * 日志记录器
     */
    private static final transient Log LOGGER = LogFactory.getLog(DefaultTimeoutConfig.class);

    private DefaultTimeoutConfig() {

    }
    /**
     * 获取等待任务进入committing阶段的超时时间，单位ms
     * @return ms为单位的超时时间
     */
    public static int defaultCommittingWaitTimeout(){
        // The first call to any of these getters initialises Holder, which reads the
        // configuration; later changes to the configuration are not picked up.
        return Holder.COMMITTING_WAIT_TIMEOUT;
    }
    /**
     * 获取部署的服务端连接创建的默认超时时间，单位ms
     * 
     * @return ms为单位的连接创建的超时时间
     */
    public static int defaultConnectionTimeout() {
        return Holder.CONNECTION_TIMEOUT;
    }

    /**
     * 获取部署的客户端等待服务端处理结果的默认超时时间，单位ms
     * 
     * @return ms为单位的等待处理结果的超时时间
     */
    public static int frontendDefaultTimeout() {
        return Holder.FRONTEND_TIMEOUT;
    }

    /**
     * 获取部署的服务端的默认超时时间，单位ms
     * 
     * @return ms为单位的服务处理的超时时间
     */
    public static int backendDefaultTimeout() {
        return Holder.BACKEND_TIMEOUT;
    }
    /**
     * 获取客户端安全停机超时时间
     * 
     * @return 超时时间
     */
    public static int defaultClientShutdownTimeout() {
        return Holder.CLIENT_SHUTDOWN_TIMEOUT;
    }
    /**
     * 获取服务端安全停机超时时间
     * @return 超时时间
     */
    public static int defaultServerShutdownTimeout(){
        return Holder.SERVER_SHUTDOWN_TIMEOUT;
    }
 
    /**
     * 持有者模式
     * 
     */
    private static class Holder {
        /**
         * 默认的远程连接创建的超时时间
         */
        private static int DEFAULT_CONNECTION_TIMEOUT = 3000;
        /**
         * 默认的前端服务响应的超时时间
         */
        private static int DEFAULT_FRONTEND_TIMEOUT = 100000;
        /**
         * 默认的后台服务响应的超时时间
         */
        private static int DEFAULT_BACKEND_TIMEOUT = 90000;
        
        /**
         * 默认的任务等待提交的最长允许等待时间
         */
        private static int DEFAULT_COMMITTING_WAIT_TIMEOUT = 10000;

        /**
         * 连接创建超时时间
         */
        private static final int CONNECTION_TIMEOUT = defaultConnectionTimeout();
        /**
         * 前端服务响应超时时间
         */
        private static final int FRONTEND_TIMEOUT = frontendDefaultTimeout();
        /**
         * 后台服务响应超时时间
         */
        private static final int BACKEND_TIMEOUT = backendDefaultTimeout();
        /**
         * 客户端安全停机超时时间
         */
        private static final int CLIENT_SHUTDOWN_TIMEOUT = defaultClientShutdownTimeout();
        /**
         * 服务端安全停机超时时间
         */
        private static final int SERVER_SHUTDOWN_TIMEOUT = defaultServerShutdownTimeout();
        /**
         * 任务等待提交的最长允许等待时间
         */
        private static final int COMMITTING_WAIT_TIMEOUT = defaultCommittingWaitTimeout();
        /**
         * 获取部署的服务端连接创建的默认超时时间，单位ms
         * 
         * @return ms为单位的连接创建的超时时间
         */
        private static int defaultConnectionTimeout() {
            // Holder's DEFAULT_ fields are declared above the final fields that call these
            // methods, so they are already set when this runs; if they were moved below, t would
            // start at 0 here.
            int t = DEFAULT_CONNECTION_TIMEOUT;
            try {
                // A null or non-numeric value such as "3s" makes Integer.parseInt throw; the catch
                // then leaves t at 3000 and logs that number.
                t = Integer.parseInt(ClientConfig.getInstance().getClientDefaultConnTimeout());
            } catch (Exception e) {
                LOGGER.error("解析配置的前端连接创建默认超时设置失败，将不生效,使用系统默认值：" + t);
            }
            return t;
        }

        /**
         * 获取部署的客户端默认超时时间，单位ms
         * 
         * @return ms为单位的服务处理的超时时间
         */
        private static int frontendDefaultTimeout() {
            int t = DEFAULT_FRONTEND_TIMEOUT;
            try {
                // Same fallback as the connection timeout: with "abc" configured, t stays 100000.
                t = Integer.parseInt(ClientConfig.getInstance().getClientDefaultSocketTimeout());
            } catch (Exception e) {
                LOGGER.error("解析配置的前端默认超时设置失败，将不生效,,使用系统默认值：" + t);
            }
            return t;
        }

        /**
         * 获取部署的服务端默认超时时间，单位ms
         * 
         * @return ms为单位的服务处理的超时时间
         */
        private static int backendDefaultTimeout() {
            int t = DEFAULT_BACKEND_TIMEOUT;

            try {
                // Read from ServerConfig rather than ClientConfig; a parse failure leaves 90000.
                t = Integer.parseInt(ServerConfig.getInstance().getServerDefaultTimeout());
            } catch (Exception e) {
                LOGGER.error("解析配置的后端默认超时设置失败，将不生效,使用系统默认值：" + t);
            }
            return t;
        }
        /**
         * 获取默认客户端安全停机超时时间，未配置时使用前端默认超时时间
         * 
         * @return  安全停机的超时时间
         */
        private static int defaultClientShutdownTimeout() {
            // Starts from a fresh call to frontendDefaultTimeout, which reads and parses the
            // socket timeout again and may log its own error. With neither value configured, the
            // result is 100000. An unqualified call here resolves to Holder's private method, not
            // the outer public one of the same name.
            int t = frontendDefaultTimeout();
            try {
                t = Integer.parseInt(ClientConfig.getInstance().getShutdownTimeout());
            } catch (Exception e) {
                LOGGER.error("解析配置的客户端安全停机默认超时设置失败，将不生效,使用系统默认值：" + t);
            }
            return t;
        }

        /**
         * 获取默认服务端安全停机超时时间，未配置时使用后端默认超时时间
         * @return  安全停机的超时时间
         */
        private static int defaultServerShutdownTimeout() {
            // Same pattern on the server side: an unparsable shutdown timeout falls back to the
            // back-end timeout, 90000 by default, not to a fixed number.
            int t = backendDefaultTimeout();
            try {
                t = Integer.parseInt(ServerConfig.getInstance().getShutdownTimeout());
            } catch (Exception e) {
                LOGGER.error("解析配置的服务端安全停机默认超时设置失败，将不生效,使用系统默认值：" + t);
            }
            return t;
        }
        /**
         * 获取默认服务端事务等待提交超时时间
         * @return  等待提交的超时时间
         */
        private static int defaultCommittingWaitTimeout() {
            // Does not depend on the other timeouts: only the configured committing wait value, or
            // 10000, is used.
            int t = DEFAULT_COMMITTING_WAIT_TIMEOUT;
            try {
                t = Integer.parseInt(ServerConfig.getInstance().getCommittingWaitTimeout());
            } catch (Exception e) {
                LOGGER.error("解析配置的事务正在提交时最长等待时间失败，将不生效,使用系统默认值：" + t);
            }
            return t;
        }
    }
}
