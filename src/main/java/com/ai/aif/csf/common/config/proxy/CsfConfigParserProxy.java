/*
 * Keeps one parsed configuration object per configuration file path, shared by the whole JVM and
 * keyed by the trimmed path. Reads go through getCsf, which asks the lazy cache for the entry; the
 * cache's loader, given a key, parses that file with CsfConfigParser. putCsf parses at once and
 * overwrites the entry. The named getters for the main, develop, HTTP and remote files are
 * shortcuts into the same cache.
 */
package com.ai.aif.csf.common.config.proxy;

import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.common.container.LazyLoadCacheMap;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.StringUtils;

/**
 * 
 * Csf.xml配置文件缓存
 * <p>
 * CsfConfigParser对象的线程安全缓存包装器，用于缓存内存中唯一的配置变量
 * <p>
 *
 */
public class CsfConfigParserProxy {
    /**
     * Private so the class is used only through its static methods and the shared cache.
     */
    private CsfConfigParserProxy(){
    }
    /**
     * 缓存map，线程安全的懒加载模式。只在缓存加载时进行相关路径的文件的加载解析
     */
    private static LazyLoadCacheMap<String, CsfConfigParser.Csf> cache = new LazyLoadCacheMap<String, CsfConfigParser.Csf>(
            new LazyLoadCacheMap.IValueLoader<String, CsfConfigParser.Csf>() {
                @Override
                public CsfConfigParser.Csf loadByKey(String key) throws CsfException {
                    // Trims again even though getCsf already passes a trimmed key, so the loader
                    // resolves the same path whatever key it is handed.
                    String path = StringUtils.trim(key);
                    CsfConfigParser adapter = CsfConfigParser.getInstance(path);
                    return adapter.getCsf();
                }
            });
    /**
     * 获取对应路径的配置信息
     * 
     * @param path 文件相对路径
     * @return 相对路径的配置
     */
    public static CsfConfigParser.Csf getCsf(String path) throws CsfException{
        // Trimming here means " csf/csf.xml " and "csf/csf.xml" share one cache entry instead of
        // being parsed twice.
        return cache.get(StringUtils.trim(path));
    }
    /**
     * 手动缓存配置文件
     * @param path 文件相对路径
     * @throws CsfException 解析失败异常
     */
    public static void putCsf(String path) throws CsfException {
        // If parsing throws a CsfException, the put below is never reached, so any entry already
        // cached stays in place.
        CsfConfigParser adapter = CsfConfigParser.getInstance(StringUtils.trim(path));
        // Replaces any existing entry under the trimmed key, the one getCsf reads, with the
        // freshly parsed result.
        cache.put(StringUtils.trim(path), adapter.getCsf());
    }
    /**
     * 获取主配置文件的配置信息
     * 
     * @return 主配置文件优先使用JVM变量，没有就使用默认
     */
    public static CsfConfigParser.Csf getMainConfig() throws CsfException {
        // CSF_XML is read from the csf.xml.path system property when CsfConstants.ConfigXml is
        // first initialised, falling back to "csf/csf.xml"; setting the property after that has no
        // effect here.
        return getCsf(CsfConstants.ConfigXml.CSF_XML);
    }
    /**
     * 获取开发模式的配置信息
     * 
     * @return 开发模式对应的文件中的配置信息
     */
    public static CsfConfigParser.Csf getDevelopConfig() throws CsfException {
        return getCsf(CsfConstants.ConfigXml.CSF_DEVELOP_XML);
    }
    /**
     * 获取http客户端配置信息
     * 
     * @return csf.http.client.xml对应的客户端http相关配置信息
     */
    public static CsfConfigParser.Csf getHttpClientConfig() throws CsfException {
        return getCsf(CsfConstants.ConfigXml.CSF_HTTP_CLIENT_XML);
    }
    /**
     * 获取http服务端配置信息
     * 
     * @return csf.http.server.xml对应的服务端http相关配置信息
     */
    public static CsfConfigParser.Csf getHttpServerConfig() throws CsfException {
        return getCsf(CsfConstants.ConfigXml.CSF_HTTP_SERVER_XML);
    }
    /**
     * 获取远程客户端调用配置信息
     * 
     * @return 远程客户端调用相关的配置信息
     */
    public static CsfConfigParser.Csf getRemoteClientConfig() throws CsfException {
        return getCsf(CsfConstants.ConfigXml.CSF_REMOTE_CLIENT_XML);
    }
    /**
     * 获取远程服务端监听配置信息
     * 
     * @return 远程服务端监听相关的配置信息
     */
    public static CsfConfigParser.Csf getRemoteServerConfig() throws CsfException {
        return getCsf(CsfConstants.ConfigXml.CSF_REMOTE_SERVER_XML);
    }
}
