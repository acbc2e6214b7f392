/*
 * Lists the framework's error codes, each pairing a code string of the form "csf" plus four digits
 * with a Chinese message template whose {} placeholders take arguments in order. Codes are grouped
 * by tens under section comments, such as 1040–1045 for loading service classes and 1100–1108 for
 * server-side request and thread-pool failures. Callers read the pair through code() and desc(),
 * and the enum itself does no formatting.
 */
package com.ai.aif.csf.common.exception;

public enum CsfError {
    // 通用错误
    COMMON_ERROR_CODE("csf1000", "通用错误编码"),
    INVALID_SYS_PARAM("csf1001", "系统参数sysParams为空"),
    INVALID_BUSI_PARAM("csf1002", "业务参数busiParams为空"),
    /**
     * The placeholders are, in order, the number of business parameters passed in, the number the
     * service definition declares, and the service code.
     */
    INVALID_BUSI_PARAM_NUM("csf1003", "传入的业务参数个数[{}]和服务定义[{}]不一致,服务编码：{}"),
    SET_USERINFO_BY_HANDLER_ERROR("csf1004", "根据Map解析并设置客户端携带过来的UserInfo失败!Map内容:{}"),
    
    // 服务基本信息错误
    CLIENT_SERVICE_BASEINFO_EMPTY("csf1010", "客户端获取服务基本信息为空,服务编码：{}"),
    SERVER_SERVICE_BASEINFO_EMPTY("csf1011", "服务端获取服务基本信息为空,服务编码：{}"),
    SERVICE_TYPE_INVALID("csf1012","无效的服务类型,服务编码：{},服务类型：{}"),
    
    // 配置错误
    NO_USABLE_SERVICE_ADDRESSES("csf1020", "没有可用的服务地址列表,服务编码：{}"),
    NO_USABLE_CLUSTER_ADDRESSES("csf1021", "没有可用的集群组,服务编码：{}"),
    INVALID_PROTOCOL_TYPE("csf1030", "无效的协议类型：{}"),
    
    // 服务接口错误
    LOAD_SERVICE_INTERFACE_CLASS_ERROR("csf1040", "加载服务接口类{}失败"),
    LOAD_SERVICE_IMPL_CLASS_ERROR("csf1041", "加载服务实现类{}失败"),
    LOAD_SERVICE_INPARAMS_CLASS_ERROR("csf1042", "加载服务方法入参类{}失败"),
    GET_SERVICE_METHOD_ERROR("csf1043", "获取服务方法失败,接口类：{},方法名：{},参数列表：{}"),
    INSTANCE_SERVICE_IMPL_CLASS_ERROR("csf1044", "获取服务实现类{}的实例失败"),
    REFLECT_INVOKE_EXCEPTION("csf1045", "调用服务{}的业务代码发生异常"),
    
    // 服务参数及调用错误
    SERVICE_PARM_VALUE_EMPTY("csf1050", "服务的该参数不允许空置,但是获取到的服务参数值为空,服务编码：{},Param Key：{}"),
    SERVICE_CODE_EMPTY("csf1051","服务编码为空"),
    SERVICE_TYPE_NOT_CENTER("csf1052","服务编码{}的服务类型{}不是中心服务"),
    /**
     * Reports that one application has reached its ceiling of concurrent calls to a service and
     * automatic protection has turned on; the single placeholder is the service code.
     */
    SERVICE_INVOKE_LIMIT("csf1053","服务编码{}的单应用并发调用次数已达上限,系统开启自动保护"),
    SERVICE_AUTH_ERROR("csf1054","服务编码{}的服务鉴权失败"),
    SERVICE_OFFLINE("csf1055","服务编码{}的服务没有注册或者已经下线"),
    SERVICE_DEGRADED("csf1056","服务{}已降级"),
    
    // 服务端错误
    SERVER_RETURN_EXCEPTION("csf1060", "服务端返回错误码:{},错误信息:{},错误堆栈:{},服务编码:{}"),
    
    CLIENT_NO_RESPONSE("csf1061", "服务编码{}的服务调用没有获取到响应"),
    CLIENT_NO_RESULTCODE("csf1062", "服务编码{}的服务调用没有获取到执行结果标识,返回内容{}"),
    
    // 自定义过滤器
    LOAD_CUSTOM_FILTER_ERROR("csf1070","加载过滤器{}失败"),
    INSTANCE_CUSTOM_FILTER_ERROR("csf1071","实例化自定义过滤器{}失败"),
    
    // HTTP错误
    HTTP_FETCH_INPUTSTREAM_ERROR("csf1080","从HttpServletRequest获取输入流错误"),
    HTTP_ERROR_RESPONSE("csf1081", "http服务端返回错误码{}"),
    
    // 元数据服务错误
    CSF_META_SERVICE_PARAMS_PARSE_EXCEPTION("csf1090","描述文件服务入参解析异常"),
    CSF_META_GET_INVOKE_EXCEPTION("csf1091","描述文件服务执行引擎生成异常：{}"),
    CSF_META_CAN_NOT_COMPILIE_EXCEPTION("csf1092","服务{}对应参数解析引擎类无法编译"),
    CSF_META_CAN_NOT_FOUND_FILE_EXCEPTION("csf1093","服务{}对应xml描述文件{}不存在,获取输入流为空"),
    CSF_META_CAN_NOT_FOUND_DB_EXCEPTION("csf1094","服务{}对应xml描述在数据库中不存在"),
    CSF_META_READ_EXCEPTION("csf1095","读取服务{}对应xml描述异常"),
    CSF_META_INVOKER_METHOD_ERROR("csf1096","获取MetaInvoker的Method失败"),
    
    // 服务端错误
    REQUEST_THREAD_IMPL_ERROR("csf1100","当前处理请求的线程类{}没有实现IRequestHandleThread"),
    BUSINESS_EXECUTE_EXCEPTION("csf1101","发生已定义业务异常"),
    SERVICE_CENTER_NOT_FOUND("csf1102","无法获取服务对应的中心"),
    
    // 线程池错误
    SERVER_THREAD_POOL_SHUT_DOWN("csf1103","服务端请求处理线程池已经关闭或正在关闭,请求拒绝"),
    SERVER_THREAD_POOL_FULL("csf1104","服务端请求处理线程池已满,请求拒绝,线程数:{},队列长度:{},发生主机:{}"),
    /**
     * The placeholders are the service, the thread limit that was hit, and the pool's maximum
     * total, for example a limit of 20 in a pool of 200.
     */
    SERVER_THREAD_CONCURRENT_LIMIT("csf1105","服务:{}触发线程池并发控制，限制线程数量：{},线程池最大总量:{}"),
    SERVER_THREAD_POOL_SUBMIT_ERROR("csf1106","服务:{}提交到业务线程池失败，原因:{}"),
    SERVER_THREAD_POOL_REJECT_ERROR("csf1107","线程池:{},队列已满，请求拒绝！"),
    SERVER_THREAD_POOL_CONFIG_ERROR("csf1108","线程池{}没有配置请检查！"),
    
    // 配置项错误
    CLASS_NOT_FOUND("csf1110", "找不到实现类：{}"),
    CLASS_NOT_IMPL_INTERFACE("csf1111", "实现类：{}没有实现接口{}"),
    CLASS_INSTANCE_ERROR("csf1112", "实例化实现类：{}失败"),
    
    // 直连模式错误
    DIRECT_NO_FOUND_URL("csf1120","直连模式没有获取到url,服务编码:{},中心编码:{}"),
    DIRECT_NO_SERVICEINFO_FOUND("csf1121","直连模式根据配置没有获取到服务调用信息,服务编码:{},构造器:{}"),
    
    // 配置文件错误
    FILE_NOT_FOUND_ERROR("csf1130", "csf配置文件未找到,文件位置：{}"),
    FILE_PARSE_ERROR("csf1131", "解析csf配置文件失败,文件位置：{}"),
    
    // 缓存配置错误
    CACHE_GROUP_DUMPLICATED("csf1140","存在重复的缓存组"),
    CACHE_DUMPLICATED("csf1141","存在重复的缓存"),
    CACHE_CONFIG_NOT_FOUNDED("csf1142","缓存配置文件中未找到缓存配置"),
    CACHE_NOT_CONFIGED("csf1143","该类没有配置缓存：{}"),
    CACHE_LOAD_ERROR("csf1144","缓存：{}加载失败"),
    
    // 开发环境获取不到信息错误
    DEVELOP_NO_FOUND_CENTER("csf1150","未获取到服务{}归属中心"),
    DEVELOP_NO_SERVICE_INVOKER_INFO("csf1151","未获取到服务{}的调用信息"),
    /**
     * Covers two cases: a remote direct call with no url, or an intended local call whose owning
     * center is not listed in the csf.integrated.centers setting. The placeholders are the service
     * and that center.
     */
    DEVELOP_NO_FOUND_URL("csf1152","服务{}要远程直连,但是没有获取到url;或者本意是想本地调用,但是该服务的归属中心{}不在csf.integrated.centers配置项中。"),
    
    // 超时异常
    SERVICE_INVOKE_TIMEOUT("csf1160","服务{}调用超时,超时时间{}毫秒"),
    /**
     * Unlike csf1160, this code warns that the transaction may already have committed. The last
     * two placeholders record whether the code waited to learn if the commit succeeded and whether
     * a commit was in progress when the timeout was marked.
     */
    SERVICE_INVOKE_TIMEOUT_MAY_COMMITTED("csf1161","服务{}调用超时,超时时间{}毫秒;危险：事务可能已经提交,等待提交是否成功:{},标记超时时事务正在提交:{}"),
    
    // 注册错误
    SERVER_REGISTER_URL_EMPTY("csf1170","服务端应用{}注册地址为空"),
    SERVER_REGISTER_WITH_URL_ERROR("csf1171","服务端注册失败,应用编码为{}注册地址为{}"),
    SERVER_REGISTRER_WITHOUT_URL_ERROR("csf1172","自动获取url方式注册失败"),
    
    // 获取配置错误
    EMPTY_CENTER_CODE("csf1173","根据服务编码{}没有获取到归属中心"),
    CENTER_NOT_EXIST("csf1174","中心{}在zookeeper上不存在"),
    CLUSTER_NOT_EXIST("csf1175","集群{}在zookeeper上不存在"),
    GROUP_NOT_EXIST("csf1176","集群组{}在zookeeper上不存在"),
    EMPTY_REGISTER_URL("csf1177","配置错误,没有获取到注册url"),
    INVALID_REGISTER_URL("csf1178","注册url地址非法{}"),
    UNIFORM_CONFIG_EMPTY_URL("csf1179","采用统一配置方式,但是没有找到自己的归属组,ServerName:{}"),
    
    // 服务编码错误
    UNVALID_SERVICE_CODE("csf1180", "服务编码{}不合法"),
    
    // 序列化错误
    KRYO_SERIALIZE_CLASS_NOT_FOUND("csf1190", "所配置的kryo提前注册类{}找不到,可能导致序列化问题"),
    SERIALIZE_EXCEPTION("csf1191", "序列化/反序列化过程中发生异常,序列化协议{}"),
    
    // 网络及调用异常
    CONNECT_ERORR("csf1200", "连接异常"),
    SOCKET_TIMEOUT_ERORR("csf1201","socket超时异常"),
    NULLPOINTER_EXCEPTIOIN("csf1202", "空指针异常"),
    CALLER_PARAM_NUM_INVALID("csf1203","可变参数接口第一个参数必须为服务编码"),
    
    // 返回用户信息错误
    INVALID_RETURNED_USERINFO("csf1210", "服务端返回的用户信息，不是UserInfoInterface类型，实际类型{}"),
    
    // 分组及路由参数错误
    INVALID_GROUP_NUM("csf1211", "不合法的Normal集群分组数{}"),
    INVALID_ROUTER_RULE("csf1212", "无效的路由规则{}"),
    INVALID_EXPRESSION("csf1213", "无效的条件表达式{}"),
    
    // 熔断
    APPLICATION_CIRCUIT_OPEN("csf1214", "应用{}已熔断"),
    SERVICE_CIRCUIT_OPEN("csf1215", "服务{}已熔断"),
    // CSF客户端超时错误码
    CLIENT_SOCKET_TIMEOUT("csf1216", "Csf-{}客户端超时");
    /**
     * Both fields start empty, but the constructor always sets them, so every constant carries its
     * own code and template.
     */
    private String errorCode = "";
    private String desc = "";

    private CsfError(String errorCode, String desc) {
        this.errorCode = errorCode;
        this.desc = desc;
    }

    /**
     * Returns the short code, such as "csf1053", which is not the message text.
     */
    public String code() {
        return errorCode;
    }

    /**
     * Returns the template with its {} placeholders unfilled; the caller must supply the arguments
     * in the order the text names them.
     */
    public String desc() {
        return desc;
    }
}
