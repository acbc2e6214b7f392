/*
 * Turns configuration text into typed constants through a set of nested enums, each pairing a
 * constant with a code string. Most enums offer a static parser that trims the input and compares
 * it, ignoring case, against each code, falling back to a catch-all constant when nothing matches.
 * Because StringUtils trims null to null and equalsIgnoreCase against null is false, null input
 * always lands on that fallback. ProtocolType and SerializeType look codes up in a static map
 * built when the enum loads instead of an if-chain. ServiceExtendInfoType has no parser and only
 * exposes its keys.
 */
package com.ai.aif.csf.common.category;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Category {

    public static enum DataStoreStyle {
        ZOOKEEPER("zookeeper"),
        DB("db"),
        UNKNOWN("unknown");
        private String type;

        DataStoreStyle(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Input such as " ZooKeeper " trims to "ZooKeeper" and matches ZOOKEEPER
         * case-insensitively; blank or unmatched text, including null, gives UNKNOWN.
         */
        public static DataStoreStyle getDataStoreStyle(String os) {
            String s = StringUtils.trim(os);
            if (StringUtils.equalsIgnoreCase(ZOOKEEPER.type, s)) {
                return ZOOKEEPER;
            } else if (StringUtils.equalsIgnoreCase(DB.type, s)) {
                return DB;
            } else {
                return UNKNOWN;
            }
        }
    }

    public static enum WebServiceDataFormat {
        JSON("json"),
        XML("xml"),
        BYTES("bytes"),
        JAVABEAN("javabean"),
        UNKNOWN("unknown");
        private String type;

        WebServiceDataFormat(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Only JSON, XML, BYTES and JAVABEAN are checked. The text "unknown" still yields UNKNOWN,
         * but only through the final fallback.
         */
        public static WebServiceDataFormat getDataFormat(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(JSON.type, type)) {
                return JSON;
            } else if (StringUtils.equalsIgnoreCase(XML.type, type)) {
                return XML;
            } else if (StringUtils.equalsIgnoreCase(BYTES.type, type)) {
                return BYTES;
            } else if (StringUtils.equalsIgnoreCase(JAVABEAN.type, type)) {
                return JAVABEAN;
            }
            return UNKNOWN;
        }
    }

    /**
     * EMPTY carries the code "" but getConditionType never returns it: blank input trims to "" and
     * still ends at UNKNOWN, so EMPTY is reachable only by naming the constant directly.
     */
    public static enum ConditionType {
        SERVICE_CODE("serviceCode"),
        CENTER_CODE("centerCode"),
        HOST("host"),
        SERVER_NAME("serverName"),
        EMPTY(""),
        UNKNOWN("unknown");
        private String type;

        ConditionType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Matching is case-insensitive, so "servicecode" or " SERVICECODE " both give
         * SERVICE_CODE.
         */
        public static ConditionType getConditionType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(SERVICE_CODE.type, type)) {
                return SERVICE_CODE;
            } else if (StringUtils.equalsIgnoreCase(CENTER_CODE.type, type)) {
                return CENTER_CODE;
            } else if (StringUtils.equalsIgnoreCase(HOST.type, type)) {
                return HOST;
            } else if (StringUtils.equalsIgnoreCase(SERVER_NAME.type, type)) {
                return SERVER_NAME;
            }
            return UNKNOWN;
        }
    }

    public static enum AuthType {
        IP("ip"),
        OPERATOR("operator"),
        UNKNOWN("unknown");
        private String type;

        AuthType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Recognises only "ip" and "operator"; every other value maps to UNKNOWN.
         */
        public static AuthType getAuthType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(IP.type, type)) {
                return IP;
            } else if (StringUtils.equalsIgnoreCase(OPERATOR.type, type)) {
                return OPERATOR;
            }
            return UNKNOWN;
        }
    }

    /**
     * The codes are comparison symbols rather than words, so the parser matches "=" or "!="
     * exactly after trimming. Any other form, such as "<>" or "==", gives UNKNOWN.
     */
    public static enum OperatorType {
        EQUAL("="),
        NOT_EQUAL("!="),
        UNKNOWN("unknown");
        private String type;

        OperatorType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        public static OperatorType getOperatorType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(EQUAL.type, type)) {
                return EQUAL;
            } else if (StringUtils.equalsIgnoreCase(NOT_EQUAL.type, type)) {
                return NOT_EQUAL;
            }
            return UNKNOWN;
        }
    }

    /**
     * Wraps a boolean rather than a code string. Unlike the other enums it has no UNKNOWN, so
     * unrecognised input counts as NO.
     */
    public static enum YesNo {
        YES(true),
        NO(false);
        private boolean value;

        YesNo(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return this.value;
        }

        /**
         * Only "y" or "yes" in any case, after trimming, give YES. Everything else gives NO,
         * including null, "true" and "1".
         */
        public static YesNo getYesNo(String os) {
            String s = StringUtils.trim(os);
            if (StringUtils.equalsIgnoreCase("y", s) || StringUtils.equalsIgnoreCase("yes", s)) {
                return YES;
            }
            return NO;
        }

        /**
         * Shortcut returning the boolean directly, e.g. " Yes " gives true and "n" gives false.
         */
        public static boolean getBooleanValue(String s) {
            return getYesNo(s).value;
        }
    }

    /**
     * IN_AND_OUT is coded "inout" with no separator, so inputs such as "in_out" or "in/out" parse
     * to UNKNOWN.
     */
    public static enum ParamType {
        IN("in"),
        OUT("out"),
        IN_AND_OUT("inout"),
        UNKNOWN("unknown");
        private String type;

        ParamType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        public static ParamType getParamType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(IN.type, type)) {
                return IN;
            } else if (StringUtils.equalsIgnoreCase(OUT.type, type)) {
                return OUT;
            } else if (StringUtils.equalsIgnoreCase(IN_AND_OUT.type, type)) {
                return IN_AND_OUT;
            }
            return UNKNOWN;
        }
    }

    /**
     * Codes are the digit strings "1" to "3", so case-insensitive comparison acts as plain
     * equality; " 2 " trims to "2" and gives COMPONENT.
     */
    public static enum ServiceType {
        CENTRAL("1"),
        COMPONENT("2"),
        CORE("3"),
        UNKNOWN("unknown");
        private String type;

        ServiceType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        public static ServiceType getServiceType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(CENTRAL.type, type)) {
                return CENTRAL;
            } else if (StringUtils.equalsIgnoreCase(COMPONENT.type, type)) {
                return COMPONENT;
            } else if (StringUtils.equalsIgnoreCase(CORE.type, type)) {
                return CORE;
            }
            return UNKNOWN;
        }
    }

    /**
     * Has no UNKNOWN: the parser treats COMMON_SERVICE as the default.
     */
    public static enum ServiceExtendType {
        PROCESS_SERVICE("1"),
        COMMON_SERVICE("2");
        private String type;

        ServiceExtendType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Only "1" selects PROCESS_SERVICE. Any other value, including null, "2" or "x", gives
         * COMMON_SERVICE.
         */
        public static ServiceExtendType getServiceExtendType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(PROCESS_SERVICE.type, type)) {
                return PROCESS_SERVICE;
            }
            return COMMON_SERVICE;
        }
    }

    public static enum InvokerType {
        LOCAL("local"),
        REMOTE("remote"),
        UNKNOWN("unknown");
        private String type;

        InvokerType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * "local" and "remote" are matched ignoring case and surrounding spaces; anything else
         * gives UNKNOWN.
         */
        public static InvokerType getInvokerType(String otype) {
            String type = StringUtils.trim(otype);
            if (StringUtils.equalsIgnoreCase(LOCAL.type, type)) {
                return LOCAL;
            } else if (StringUtils.equalsIgnoreCase(REMOTE.type, type)) {
                return REMOTE;
            } else {
                return UNKNOWN;
            }
        }
    }

    public static enum ServiceDataFetchMode {
        DB("db"),
        REDIS("redis"),
        UNKNOWN("unknown");
        private String type;


        public String getType() {
            return this.type;
        }

        /**
         * Tries DB then REDIS, returning on the first match, and falls back to UNKNOWN.
         */
        public static ServiceDataFetchMode mode(String os) {
            String s = StringUtils.trim(os);
            if (StringUtils.equalsIgnoreCase(DB.type, s)) {
                return DB;
            }
            if (StringUtils.equalsIgnoreCase(REDIS.type, s)) {
                return REDIS;
            }
            return UNKNOWN;
        }

        private ServiceDataFetchMode(String type) {
            this.type = type;
        }
    }

    /**
     * Names the keys of extended service settings; it has no parser, so callers compare against
     * getType() themselves.
     */
    public static enum ServiceExtendInfoType {
        THROUGHPUT("throughput"),
        FRONTEND_TIMEOUT("frontend_timeout"),
        BACKEND_TIMEOUT("backend_timeout"),
        BANLACNE_POLICY("balance_policy"),
        ROUTE_TYPE("route_type");
        private String type;

        private ServiceExtendInfoType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }
    }

    public static enum ProtocolType {
        REMOTE("remote"),
        SOCKET("socket"),//通用socket
        HTTP("http"),//通用http
        WEB_SERVICE("webservice"),
        RESTFULL("restfull"),
        LOCAL("local"),//本地调用本地
        EJB("ejb"),
        UNKNOWN("unknown");
        /**
         * Enum constants are built before static fields run, so this map and the block below can
         * read every constant's protocolType. UNKNOWN is left out, which lets failed lookups fall
         * through to the null check in getProtocolType.
         */
        private static Map<String,ProtocolType> innerMapping = new HashMap<>();
        static {
            innerMapping.put(StringUtils.lowerCase(REMOTE.protocolType),REMOTE);
            innerMapping.put(StringUtils.lowerCase(SOCKET.protocolType),SOCKET);
            innerMapping.put(StringUtils.lowerCase(HTTP.protocolType),HTTP);
            innerMapping.put(StringUtils.lowerCase(WEB_SERVICE.protocolType),WEB_SERVICE);
            innerMapping.put(StringUtils.lowerCase(RESTFULL.protocolType),RESTFULL);
            innerMapping.put(StringUtils.lowerCase(EJB.protocolType),EJB);
            innerMapping.put(StringUtils.lowerCase(LOCAL.protocolType),LOCAL);
        }

        private String protocolType;
        ProtocolType(String protocolType){
            this.protocolType = protocolType;
        }
        public String getProtocolType(){
            return protocolType;
        }
        /**
         * Lowercasing the trimmed input makes the lookup case-insensitive: " HTTP " becomes "http"
         * and maps to HTTP. Null input stays null, finds no entry in the HashMap, and yields
         * UNKNOWN.
         */
        public static ProtocolType getProtocolType(String oprotocol){
            String protocol = StringUtils.trim(oprotocol);
            ProtocolType rtn = innerMapping.get(StringUtils.lowerCase(protocol));
            if(rtn == null){
                rtn = ProtocolType.UNKNOWN;
            }
            return rtn;
        }
    }

    public static enum SerializeType {
        XML("xml"),
        JSON("json"),
        BINARY_JAVA("binary_java"),
        BINARY_KRYO("binary_kryo"),
        UNKNOWN("unknown");
        /**
         * Filled from the constants' codes in the static block below. UNKNOWN is not a key, so
         * unmatched input reaches the fallback in getSerializeType.
         */
        private static Map<String,SerializeType> innerMapping = new HashMap<>();
        static {
            innerMapping.put(StringUtils.lowerCase(XML.serializeType),XML);
            innerMapping.put(StringUtils.lowerCase(JSON.serializeType),JSON);
            innerMapping.put(StringUtils.lowerCase(BINARY_JAVA.serializeType),BINARY_JAVA);
            innerMapping.put(StringUtils.lowerCase(BINARY_KRYO.serializeType),BINARY_KRYO);
        }
        private String serializeType;

        SerializeType(String serializeType){
            this.serializeType = serializeType;
        }
        public String getSerializeType(){
            return serializeType;
        }
        /**
         * Trims and lowercases in one step before the lookup, so "Binary_Kryo" gives BINARY_KRYO.
         * Null or unmapped text gives UNKNOWN.
         */
        public static SerializeType getSerializeType(String serialize){
            SerializeType rtn = innerMapping.get(StringUtils.lowerCase(StringUtils.trim(serialize)));
            if(rtn == null){
                rtn = SerializeType.UNKNOWN;
            }
            return rtn;
        }
    }

    /**
     * 负载均衡策略
     */
    public static enum LBSType{
        /**
         * LEAST_CONNECTON is coded "least_connections", so the constant's name is not a valid
         * input; only the code string parses.
         */
        RANDOM("random"),ROUND("round"),LEAST_CONNECTON("least_connections"),UNKNOWN("unknown");
        private String lbsType;
        LBSType(String lbsType){
            this.lbsType = lbsType;
        }

        public String getLBSType(){
            return this.lbsType;
        }

        /**
         * Checks the codes in order RANDOM, ROUND, LEAST_CONNECTON, ignoring case; e.g. "Round"
         * gives ROUND and "roundrobin" gives UNKNOWN.
         */
        public static LBSType getLBSType(String os){
            String s = StringUtils.trim(os);
            if(StringUtils.equalsIgnoreCase(RANDOM.lbsType,s)){
                return RANDOM;
            }
            if(StringUtils.equalsIgnoreCase(ROUND.lbsType,s)){
                return ROUND;
            }
            if(StringUtils.equalsIgnoreCase(LEAST_CONNECTON.lbsType,s)){
                return LEAST_CONNECTON;
            }
            return UNKNOWN;
        }
    }
}
