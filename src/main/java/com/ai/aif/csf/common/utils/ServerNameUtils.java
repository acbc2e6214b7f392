/*
 * Resolves the server name once, when getServerName is first called, through the initialization of
 * the holder class. The system properties csf.client.name, appframe.client.app.name,
 * appframe.server.name and weblogic.Name are tried in that order, and the first non-blank value
 * wins. If none is set, a fixed prefix plus the current time in milliseconds is used.
 */
package com.ai.aif.csf.common.utils;

public class ServerNameUtils {
	private ServerNameUtils(){}
	
    private static class ServerNameHolder{
        private static String SERVER_NAME = "";
        
        static{
            if(org.apache.commons.lang.StringUtils.isBlank(SERVER_NAME)){
                SERVER_NAME = System.getProperty("csf.client.name");
                if(org.apache.commons.lang.StringUtils.isBlank(SERVER_NAME)){
                    SERVER_NAME = System.getProperty("appframe.client.app.name");
                }

                if(org.apache.commons.lang.StringUtils.isBlank(SERVER_NAME)){
                    SERVER_NAME = System.getProperty("appframe.server.name");
                }
                
                if (org.apache.commons.lang.StringUtils.isBlank(SERVER_NAME)) {
                    SERVER_NAME = System.getProperty("weblogic.Name");
                }
                
                // This is equivalent to the earlier isBlank checks for the fallback case: a null
                // or whitespace-only name gets the generated name.
                if (SERVER_NAME == null || "".equals(SERVER_NAME.trim())) {
                    SERVER_NAME = "DEFAULT_APPFRAME_SERVER_NAME" + System.currentTimeMillis();
                }
            }
        }
    }
    
    public static String getServerName(){
        // The value is fixed for the life of the class, so later changes to the system properties
        // are not seen.
        return ServerNameHolder.SERVER_NAME;
    }
    
}
