/*
 * Holds the string and number constants the CSF code shares, grouped into nested interfaces by the
 * area they serve. These cover property names read from configuration files, keys for request,
 * response and socket message maps, status and action values, separators and defaults. Nested
 * interfaces of an interface are implicitly static, and their fields implicitly public, static and
 * final, so every value is reached as CsfConstants.Group.NAME. Values set from a literal are
 * compile-time constants that Java copies into the classes that use them, so changing one means
 * recompiling those classes. ConfigXml.CSF_XML is different: it is read from a system property
 * when that interface is initialised.
 */
package com.ai.aif.csf.common.constants;

/**
 * 常量类
 * <p>
 * 该接口中的常量可以分为两类：<br>
 * 1. 获取配置文件中的常量，带有xml后缀<br>
 * 2. 用做内部使用的常量<br>
 *
 */
public interface CsfConstants {
    /**
     * 服务声明相关key
     * 
     */
    static interface ServiceInvokerMode {
        /**
         * 本地调用，开发方式
         */
        String RUNTIME_DEV = "DEV";
        /**
         * cluster方式, 本地调用，经过远程代理，再调用本地
         */
        String RUNTIME_CLUSTER = "CLUSTER";
    }

    /**
     * 元数据相关key
     * 
     */
    static interface MetaFileInvoker {
        /**
         * @Fields METHOD_NAME : 元数据xml文件的方法名
         */
        String METHOD_NAME = "doInvoke";
    }

    /**
     * 服务信息相关key
     * 
     */
    static interface SipServicePrefix {
        /**
         * @Fields SIP_PREFIX : 分布式服务的前缀
         */
        String SIP_PREFIX = "sip_";
    }

    /**
     * 内部服务相关key
     * 
     */
    static interface InnerProcessServiceKey {
        /**
         * @Fields PARAMETERS : 获取参数的key
         */
        String PARAMETERS = "parameters";
        /**
         * @Fields TEMPLATE_TAG : 模板标识的key
         */
        String TEMPLATE_TAG = "templateTag";
    }

    /**
     * 缓存相关key
     * 
     */
    static interface CsfCache {
        /**
         * @Fields CACHE_FILE_PATH : 缓存文件路径（相对路径）
         */
        String CACHE_FILE_PATH = "csf/csf.cache.xml";
        /**
         * Unlike CACHE_FILE_PATH, this value is a bare name, "serviceInfo", not a relative file
         * path.
         */
        String SERVICE_CACHE_CHANGE_GROUP = "serviceInfo";
    }

    /**
     * 服务端线程池相关key
     * 
     */
    static interface ServerThreadPool {
        /**
         *  @Fields DEFAULT_QUEUE_LENGTH : 默认队列长度
         */
        int DEFAULT_QUEUE_LENGTH = 1000;
    }

    /**
     * 返回对象信息相关key
     * 
     */
    static interface ResponseFinalInfo {
        /**
         * @Fields DEFAULT_SUCCESS_CODE :成功代码码
         */
        String DEFAULT_SUCCESS_CODE = "0";
        /**
         * @Fields DEFAULT_SUCCESS_MSG : 成功信息
         */
        String DEFAULT_SUCCESS_MSG = "success";
    }

    /**
     * 通用结果返回的key
     * 
     */
    static interface ResultKey {
        /**
         * @Fields RESULT_CODE : 结果代码key
         */
        String RESULT_CODE = "resultCode";
        /**
         * @Fields RESPONSE : 响应信息key
         */
        String RESPONSE = "response";
        /**
         * @Fields RETURNED_USERINFO : 返回的用户信息key
         */
        String RETURNED_USERINFO = "returnedUserInfo";
        /**
         * @Fields EXCEPTION_MESSAGE : 异常信息key
         */
        String EXCEPTION_MESSAGE = "exceptionMessage";
        /**
         * @Fields EXCEPTION_STACK : 异常栈信息key
         */
        String EXCEPTION_STACK = "exceptionStack";
        /**
         * @Fields BUSINESS_EXCEPTION : 业务异常相关信息标识
         */
        String BUSINESS_EXCEPTION = "businessException";
        /**
         * @Fields PROCESS_NAME : 处理名称key
         */
        String PROCESS_NAME = "processName";
        /**
         * @Fields DATE : 时间key
         */
        String DATE = "date";
        /**
         * @Fields SERVER_CODE : 服务代码key
         */
        String SERVER_CODE = "serviceCode";
        /**
         * @Fields REQUEST_ID : 请求id的key
         */
        String REQUEST_ID = "requestId";
    }

    /**
     * socket响应时key
     * 
     */
    static interface SocketResponseKey {
        /**
         * @Fields CODE : 代码
         */
        String CODE = "CODE";
        /**
         * @Fields RESULT : 结果
         */
        String RESULT = "RESULT";
        /**
         * @Fields SERIAL : 序列id
         */
        String SERIAL = "SERIAL_ID";
        /**
         * TYPE and SERIAL hold the same strings as in SocketRequestKey, so
         * SocketResponseKey.SERIAL.equals(SocketRequestKey.SERIAL) is true and both message kinds
         * use one key name.
         */
        String TYPE = "TYPE_ID";
    }

    /**
     * socket请求时key
     * 
     */
    static interface SocketRequestKey {
        /**
         * @Fields SERIAL : 序列id
         */
        String SERIAL = "SERIAL_ID";
        /**
         * Kept equal to SocketResponseKey's "SERIAL_ID" and "TYPE_ID"; changing only one side
         * would make the two groups disagree.
         */
        String TYPE = "TYPE_ID";
        /**
         * BODY has no counterpart in SocketResponseKey, which carries CODE and RESULT instead.
         */
        String BODY = "BODY";
    }

    /**
     * 消息类型
     * 
     */
    static interface SocketMessageType {
        /**
         * @Fields SERVICE_INVOKE : 服务调用
         */
        String SERVICE_INVOKE = "1001";
    }

    /**
     * 通用请求时key
     * 
     */
    static interface CommonRequestKey {
        /**
         * @Fields SERVICE_CODE : 服务代码
         */
        String SERVICE_CODE = "serviceCode";
        /**
         * @Fields SYS_PARAMS : 系统参数
         */
        String SYS_PARAMS = "sysParams";
        /**
         * @Fields BUSI_PARAMS : 业务参数
         */
        String BUSI_PARAMS = "busiParams";
    }

    /**
     * 调用结果
     * 
     */
    static interface InvokeResult {
        /**
         * @Fields SUCCESS : 成功标识
         */
        String SUCCESS = "T";
        /**
         * @Fields FAIL : 失败标识
         */
        String FAIL = "F";
    }

    /**
     * 各中接口数据格式
     * 
     */
    static interface WsDataFormat {
        /**
         * Format names are lower case, and String.equals is case-sensitive, so "JSON" would not
         * match JSON here.
         */
        String JSON = "json";
        String XML = "xml";
        String JAVABEAN = "javabean";
        String BYTES = "bytes";
    }

    /**
     * Both develop-mode property names share the csf.develop. prefix.
     */
    static interface DevelopPropKeys {
        String DEVELOP_SERVICEINFO_CONSTRUCTOR = "csf.develop.serviceinfo.constructor";
        String DEVELOP_PATTERN = "csf.develop.pattern";
    }

    /**
     * These HTTP client property names carry no csf. prefix, unlike most names in ClientPropKeys
     * and ServerPropKeys, so the full strings must be used exactly as written.
     */
    static interface HttpClientPropKeys {
        String MAX_CONN_PER_ROUTE = "max.conn.per.route";
        String MAX_CONN_TOTAL = "max.conn.total";
        String EVICT_IDLE_CONN_PERIOD = "evict.idle.conn.period";
        String KEEP_ALIVE = "keepalive.enable";
    }

    /**
     * SERVER_THREAD_POOLS contains the camel-case segment "threadPools", while the other two names
     * are all lower case; string matching keeps that difference.
     */
    static interface ServerThreadpoolPropKeys {
        String SERVER_THREAD_POOLS = "server.threadPools";
        String THREADPOOL_THREAD_NUM = "threadpool.thread.num";
        /**
         * Only the property name lives here; ServerThreadPool.DEFAULT_QUEUE_LENGTH, 1000, is the
         * separate numeric default.
         */
        String THREADPOOL_QUEUE_LENGHT = "threadpool.queue.length";
    }

    /**
     * Most server names start with csf., but META_XML_FETCH_MODE, SERVICE_DATA_FETCH_MODE,
     * SERVER_LOG_COLLECTION_EXTEND, FIRST_LOCAL_INVOKE_NEED_NEW_THREAD and COMMITTING_WAIT_TIMEOUT
     * do not, so code must not assume a shared prefix.
     */
    static interface ServerPropKeys {
        String NEED_UPLOAD_CONNECTION_NUM = "csf.need.upload.connection.num";
        String PARAMS_MAPPING_FILTER = "csf.params.mapping.filter";
        String LOCAL_CUSTOM_FILTERS = "csf.local.custom.filters";
        String REMOTE_CUSTOM_FILTERS = "csf.remote.custom.filters";
        String REMOTE_AFTER_CUSTOM_FILTERS = "csf.remote.after.custom.filters";
        /**
         * This name begins csf.server., while the shutdown and committing names elsewhere in this
         * file use no csf. prefix.
         */
        String CSF_SERVER_DEFAULT_TIMEOUT = "csf.server.default.timeout";
        String META_XML_FETCH_MODE = "meta.xml.fetch.mode";
        String SERVICE_DATA_FETCH_MODE = "service.data.fetch.mode";
        String SERVER_LOG_COLLECTION_EXTEND = "server.log.collection.extend";
        String FIRST_LOCAL_INVOKE_NEED_NEW_THREAD = "first.local.invoke.need.new.thread";
        String COMMITTING_WAIT_TIMEOUT = "committing.wait.timeout";
        String CSF_SERVICE_FETCHER = "csf.service.fetcher";
    }

    /**
     * Every client name here starts with csf., and the four CSF_MURHASH_ entries share
     * csf.murhash..
     */
    static interface ClientPropKeys {
        String CSF_RETRY_POLICY = "csf.retry.policy";
        String CSF_CLIENT_SERVICEINFO_FETCHER = "csf.client.serviceinfo.fetcher";
        String CSF_CLIENT_EXCEPTION_HANDLER = "csf.client.exception.handler";
        String CSF_CLIENT_EXTEND = "csf.client.extend";
        String CSF_ROUTER_EXTEND = "csf.router.extend";
        /**
         * The value is matched exactly as written, "csf.clent.direct.check.flag"; it does not
         * share the csf.client. prefix of its neighbours.
         */
        String CSF_CLIENT_DIRECT = "csf.clent.direct.check.flag";
        String CSF_CLIENT_DEFAULT_CONN_TIMEOUT = "csf.client.default.connection.timeout";
        String CSF_CLIENT_DEFAULT_SOCKET_TIMEOUT = "csf.client.default.socket.timeout";
        String CSF_CLIENT_LOG_COLLECTION_EXTEND = "csf.client.log.collection.extend";
        /**
         * CSF_MURHASH_ENABLE is the switch, and the three names after it extend its prefix with
         * threshold, copy size and fetch size.
         */
        String CSF_MURHASH_ENABLE = "csf.murhash.enable";
        String CSF_MURHASH_ENABLE_THRESHOLD = "csf.murhash.enable.threshold";
        String CSF_MURHASH_COPY_SIZE = "csf.murhash.copy.size";
        String CSF_MURHASH_FETCH_SIZE = "csf.murhash.fetch.size";
    }

    /**
     * Each circuit-breaker property name is followed by a DEFAULT_ constant of the type its value
     * takes, boolean or int. The explicit static modifiers add nothing, because interface fields
     * are implicitly public static final.
     */
    static interface CircuitBreaker {
        static String CB_ENABLE = "circuitbreaker.enable";
        static boolean DEFAULT_CB_ENABLE = false;

        /**
         * The two error thresholds are named as percentages, with defaults of 100 for hosts and 90
         * for services.
         */
        static String CB_HOST_ERROR_THRESHOLD = "circuitbreaker.host.error.threshold.percentage";
        static int DEFAULT_CB_HOST_ERROR_THRESHOLD = 100;
        static String CB_SERVICE_ERROR_THRESHOLD = "circuitbreaker.service.error.threshold.percentage";
        static int DEFAULT_CB_SERVICE_ERROR_THRESHOLD = 90;
        static String CB_STATISTICS_WINDOW = "circuitbreaker.statistics.window";
        /**
         * 60 * 1000 is folded at compile time into the int 60000.
         */
        static int DEFAULT_CB_STATISTICS_WINDOW = 60 * 1000;

        static String CB_REQUEST_VOLUME_THRESHOLD = "circuitbreaker.request.volume.threshold";
        /**
         * The default request volume threshold is the int 20.
         */
        static int DEFAULT_CB_REQUEST_VOLUME_THRESHOLD = 20;

        static String CB_THREAD_ISOLATION_ENABLE = "circuitbreaker.thread.isolation.enable";
        /**
         * Both boolean defaults in this group, DEFAULT_CB_ENABLE and
         * DEFAULT_CB_THREAD_ISOLATION_ENABLE, are false.
         */
        static boolean DEFAULT_CB_THREAD_ISOLATION_ENABLE = false;
    }

    /**
     * Only the first three names start with csf.; the rest use their own roots such as warm.,
     * safe.shutdown., kryo., turn.on. and data.stream..
     */
    static interface CommonPorpKeys {
        String CSF_NO_WRAPPER_EXCEPTIONS = "csf.no.wrapper.exceptions";
        String CSF_OBJECT_BUILD_IMPL = "csf.object.build.impl";
        String CSF_INTEGRATED_CENTERS = "csf.integrated.centers";
        String CSF_WARM_INTERCEPTOR = "warm.interceptor";
        String CSF_WARM_UPPER = "warm.upper";
        /**
         * SAFE_SHUTDOWN_TIMEOUT and SAFE_SHUTDOWN_CUSTOM share the safe.shutdown. prefix.
         */
        String SAFE_SHUTDOWN_TIMEOUT = "safe.shutdown.timeout";
        String SAFE_SHUTDOWN_CUSTOM = "safe.shutdown.custom";
        String CSF_KRYO_REGISTERED = "kryo.reigster.classes";
        String MONITOR_TURNED_ON = "turn.on.monitor";
        String DATA_STREAM_INTERNAL = "data.stream.internal";
    }

    /**
     * csf.xml中配置文件路径的key
     * 
     */
    static interface ConfigXml {
        /**
         * @Fields CSF_XML : 主配置文件路径key
         */
        String CSF_XML = System.getProperty("csf.xml.path", "csf/csf.xml");
        /**
         * @Fields CSF_DEVELOP_XML : 开发模式配置路径key
         */
        String CSF_DEVELOP_XML = "csf/csf.develop.xml";
        /**
         * @Fields CSF_HTTP_CLIENT_XML : http客户端调用配置文件路径key
         */
        String CSF_HTTP_CLIENT_XML = "csf/csf.http.client.xml";
        /**
         * @Fields CSF_HTTP_SERVER_XML : http服务端调用配置文件路径key
         */
        String CSF_HTTP_SERVER_XML = "csf/csf.http.server.xml";
        /**
         * @Fields CSF_REMOTE_CLIENT_XML : 远程客户端调用配置文件路径key
         */
        String CSF_REMOTE_CLIENT_XML = "csf/csf.remote.client.xml";
        /**
         * @Fields CSF_REMOTE_SERVER_XML : 远程服务端调用配置文件路径key
         */
        String CSF_REMOTE_SERVER_XML = "csf/csf.remote.server.xml";
    }

    /**
     * csf.xml中中心相关的配置key
     * 
     */
    static interface CentersConfig {
        /**
         * @Fields FORCE_REMOTE_INVOKE : 强制远程调用key
         */
        String FORCE_REMOTE_INVOKE = "force@remote";
    }

    /**
     * 分割符相关
     * 
     */
    static interface Separators {
        /**
         * @Fields SEMICOLON : 分号符
         */
        String SEMICOLON = ";";
        /**
         * @Fields COLON : 冒号符
         */
        String COLON = ":";
        /**
         * Separators.COLON and Symbol.COLON hold the same string ":", as do the two SEMICOLON
         * constants; either constant gives equal results.
         */
        String SLASH = "/";
    }

    /**
     * 服务拓展信息相关key（服务调用时的拓展信息）
     * 
     */
    static interface ServiceExtendInfoKeys {

        /**
         * @Fields THROUGHPUT : 吞吐量key
         */
        String THROUGHPUT = "throughput";
        /**
         * @Fields FRONTEND_TIMEOUT : 前端超时key
         */
        String FRONTEND_TIMEOUT = "frontend_timeout";
        /**
         * @Fields BACKEND_TIMEOUT : 后端超时item
         */
        String BACKEND_TIMEOUT = "backend_timeout";
        /**
         * @Fields BANLACNE_POLICY : 均衡策略item
         */
        String BANLACNE_POLICY = "balance_policy";
        /**
         * @Fields ROUTE_TYPE : 路由策略item
         */
        String ROUTE_TYPE = "route_type";
        /**
         * @Fields THREAD_LIMIT_PERCENT : 线程连接池中线程比例item
         */
        String THREAD_LIMIT_PERCENT = "thread_limit_policy";
    }

    /**
     * 用户信息key
     * 
     */
    static interface ContextUserInfoKeys {
        /**
         * These keys use their own capitalisation, such as "LogID", "SessionID" and "IP", unlike
         * the camel-case keys elsewhere, so lookups should go through the constants rather than
         * retyped strings.
         */
        String ALLOW_CH_PASSWORD = "AllowChPassword";
        String CODE = "Code";
        String DOMAIN_ID = "DomainId";
        String ID = "ID";
        String IP = "IP";
        String LOG_ID = "LogID";
        String LOGIN_TIME = "LoginTime";
        String MULTI_LOGIN = "MultiLogin";
        String NAME = "Name";
        /**
         * ORD_ID and ORD_NAME hold "OrgId" and "OrgName".
         */
        String ORD_ID = "OrgId";
        String ORD_NAME = "OrgName";
        String SERIAL_ID = "SerialID";
        String SESSION_ID = "SessionID";
        /**
         * ATTRS, "Attrs", is the only key in this group that is an abbreviation.
         */
        String ATTRS = "Attrs";
    }

    /**
     * 系统参数相关key
     * 
     */
    static interface SystemParamKeys {
        /**
         * @Fields OPERATOR : 操作key
         */
        String OPERATOR = "operator";
        /**
         * @Fields USERINFO : 用用户信息key
         */
        String USERINFO = "userInfo";
        /**
         * @Fields USERINFO_RETURN : 用户返回信息key
         */
        String USERINFO_RETURN = "userInfoReturn";
        /**
         * @Fields UNIFORM_LOG : 是否统一日志
         */
        String UNIFORM_LOG = "log";
        /**
         * UNIFORM_LOG's value is the short "log", and DEVELOP_INFO's is "developInfo".
         */
        String DEVELOP_INFO = "developInfo";
        /**
         * @Fields UUID : 全球唯一识别code,用于不同轮次的统计
         */
        String UUID = "uuid";
        /**
         * @Fields TIMEOUT_BY_API : 调用API调用的超时传递
         */
        String TIMEOUT_BY_API = "timeoutByApi";
        /**
         * READ_ONLY equals ClientServiceKeys.READ_ONLY, since both are "readOnly", even though the
         * groups differ.
         */
        String READ_ONLY = "readOnly";
        String LOCAL_FORCE_NEW_THREAD = "localForceNewThread";
        /**
         * The flag key is "firstRequest", not "firstRequestFlag".
         */
        String FIRST_REQUEST_FLAG = "firstRequest";
    }

    /**
     * 重试策略
     * 
     */
    static interface RetryPolicies {
        /**
         * @Fields RETRY_N_TIMES : 重试N次策略key
         */
        String RETRY_N_TIMES = "RetryNTimes";
    }

    /**
     * 请求失败异常信息时的key
     * 
     */
    static interface Platform {
        /**
         * @Fields PUBINFO : 公共信息key
         */
        String PUBINFO = "PubInfo";
        /**
         * @Fields INTERFACE_ID : 接口id
         */
        String INTERFACE_ID = "InterfaceId";
        /**
         * @Fields BUSI_CODE : 系统编号
         */
        String BUSI_CODE = "BusiCode";
    }

    /**
     * 客户端中服务信息相关key
     * 
     */
    static interface ClientServiceKeys {
        /**
         * @Fields BALANCE_POLICY : 负载均衡key
         */
        String BALANCE_POLICY = "balance_policy";
        /**
         * @Fields CENTER_CODE : 中心码
         */
        String CENTER_CODE = "center_code";
        /**
         * @Fields PROTOCOL : 协议key
         */
        String PROTOCOL = "protocol";
        /**
         * @Fields FRONTEND_TIMEOUT : 前端超时时间key
         */
        String FRONTEND_TIMEOUT = "frontend_timeout";
        /**
         * @Fields SIGNATURE : 签名信息签名
         */
        String SIGNATURE = "signature";
        /**
         * @Fields SERIALIZE_TYPE : 序列化方式key
         */
        String SERIALIZE_TYPE = "serialize_type";
        /**
         * @Fields DEGRADE_STATUS : 服务降级标识
         */
        String DEGRADE_STATUS = "degrade_status";
        /**
         * @Fields DEGRADE_CALLBACK : 降级回调信息
         */
        String DEGRADE_CALLBACK = "degrade_callback";
        /**
         * @Fields SERVICE_EXTEND_TYPE : 服务拓展信息
         */
        String SERVICE_EXTEND_TYPE = "service_extend_type";
        /**
         * Keys in this group are snake_case except READ_ONLY's "readOnly". BALANCE_POLICY and
         * FRONTEND_TIMEOUT hold the same strings as ServiceExtendInfoKeys.BANLACNE_POLICY and
         * ServiceExtendInfoKeys.FRONTEND_TIMEOUT.
         */
        String CIRCUIT_BREAKER_CONFIG = "circuit_breaker_config";

        /**
         * @Fields READ_ONLY : 只读标识
         */
        String READ_ONLY = "readOnly";
        /**
         * @Fields SERVICEINFO_CONSTRUCTOR : 构造方式
         */
        String SERVICEINFO_CONSTRUCTOR = "serviceinfo_constructor";
    }

    /**
     * 请求对象key
     * 
     */
    static interface RequestParamKeys {
        /**
         * @Fields BUSI_KEY 请求key
         */
        String BUSI_KEY = "request";
    }

    /**
     * 转换时相关key
     * 
     */
    static interface TransformKeys {
        /**
         * @Fields SERIALIZE_HEAD : 序列化头数据
         */
        String SERIALIZE_HEAD = "serialize";
    }

    /**
     * 字符编码
     * 
     */
    static interface TextEncoding {
        /**
         * @Fields UTF_8 : utf-8编码
         */
        String UTF_8 = "utf-8";
    }

    /**
     * 输出头信息
     * 
     */
    static interface EndPoints {
        /**
         * @Fields CLIENT : 客户端
         */
        String CLIENT = "Csf Client";
        /**
         * @Fields SERVER : 服务端
         */
        String SERVER = "Csf Server";
    }

    /**
     * 客户端拓展配置
     * 
     */
    static interface ClientExtends {
        /**
         * @Fields CROSS : 跨域调用
         */
        String CROSS = "cross";
    }

    /**
     * 单参数请求
     * 
     */
    static interface SingleParamRequestKey {
        /**
         * @Fields REQUEST_KEY : 请求key
         */
        String REQUEST_KEY = "request";
        /**
         * REQUEST_KEY, "request", equals RequestParamKeys.BUSI_KEY; VAR_REQUET_KEY is the distinct
         * "var_request".
         */
        String VAR_REQUET_KEY = "var_request";
    }

    /**
     * 系统状态
     * 
     */
    static interface SystemState {
        /**
         * STATE, "system.state", is the only dotted name in this group; the other six are single
         * lower-case words.
         */
        String STATE = "system.state";
        String STARTING = "starting";
        String STARTED = "started";
        String STOPPING = "stopping";
        String STOPPED = "stopped";
        /**
         * BUSY is "busy" and NOT_BYSY is "normal".
         */
        String BUSY = "busy";
        String NOT_BYSY = "normal";
    }

    /**
     * 安全停机动作
     * 
     */
    static interface SafeShutdownAction {
        /**
         * @Fields ACTION_KEY :动作key
         */
        String ACTION_KEY = "action";
        /**
         * @Fields ACTION_STOP : 停机动作
         */
        String ACTION_STOP = "stop";
        /**
         * SEPERATOR joins an action and its outcome: ACTION_STOP + SEPERATOR + "success" gives
         * "stop:success", the value of STOP_SUCCESS, and "stop:fail" is built the same way.
         */
        String SEPERATOR = ":";
        /**
         * @Fields STOP_SUCCESS : 停机成功
         */
        String STOP_SUCCESS = "stop:success";
        /**
         * @Fields STOP_FAIL :停机失败
         */
        String STOP_FAIL = "stop:fail";
        /**
         * @Fields ACTION_QUERY : 查询动作
         */
        String ACTION_QUERY = "query";
    }

    /**
     * 超时时间
     * 
     */
    static interface Timeout {
        /**
         * @Fields FRONTEND_INCREASMENT :客户端超时时间增量
         */
        int FRONTEND_INCREASMENT = 5000;
    }

    /**
     * 符号
     * 
     */
    static interface Symbol {
        /**
         * @Fields COLON : 冒号
         */
        String COLON = ":";
        /**
         * @Fields GREATER_THAN : 大于号
         */
        String GREATER_THAN = ">";
        /**
         * COMMA, BLANK_SPACE, CONNECT and UNDERLINE are one-character strings; COLON and SEMICOLON
         * repeat Separators' values.
         */
        String COMMA = ",";
        String BLANK_SPACE = " ";
        String CONNECT = "-";
        String UNDERLINE = "_";
        String SEMICOLON = ";";
        /**
         * CH_CONNECT is the char form of CONNECT, for methods such as String.indexOf(int) that
         * take a char rather than a String.
         */
        char CH_CONNECT = '-';
    }

    /**
     * 内部服务调用
     * 
     */
    static interface InnerService {
        /**
         * @Fields SERVICE_CODE : 服务代码
         */
        String SERVICE_CODE = "csf_inner_service";
        /**
         * @Fields DEFAULT_FRONT_TIMEOUT : 默认前端超时时间
         */
        long DEFAULT_FRONT_TIMEOUT = 5000;
    }

    /**
     * 判断布尔标识
     * 
     */
    static interface TureOrFalse {
        /**
         * Lower-case "true" and "false" are what Boolean.toString returns, and
         * Boolean.parseBoolean accepts "true" in any case.
         */
        String TRUE = "true";
        String FALSE = "false";
    }

    /**
     * 心跳标识key
     * 
     */
    static interface HeartBeatConstants {
        /**
         * @Fields DEFAULT_INTERNAL : 默认心跳间隔
         */
        long DEFAULT_INTERNAL = 30 * 1000l;
    }

    /**
     * 注册相关key
     * 
     */
    static interface RegisterConstants {
        /**
         * @Fields SUFFIX :后缀
         */
        String SUFFIX = "&zzseq=csf";
        /**
         * @Fields MONITOR_PORT : 监控端口key
         */
        String MONITOR_PORT = "monitorPort";
        /**
         * @Fields FEATURE_VERSION : 版本号key
         */
        String FEATURE_VERSION = "feture_version";
    }

    /**
     * 服务降级相关
     */
    static interface DegradeConstants {
        /**
         * @Fields DEGRADED : 降级后续返回码
         */
        String DEGRADED = "D";
    }
}
