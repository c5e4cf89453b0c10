/*
 * Static remote-logging entry point holding a concurrent map of RLLogEvent records and a static
 * enable flag that starts false. Class initialisation passes both this class and its nested
 * EventType holder to StringTable.initClass.
 */
package com.belrirex.sdk.remotedebug;

import java.util.concurrent.ConcurrentHashMap;

import app.strings2.StringTable;

public class RemoteLogger {

    /**
     * Public string constants for event types, declared null, with StringTable.initClass run when
     * this nested class initialises.
     */
    public static class EventType {
        public static final String __ADAPTER_CMD = null;
        public static final String __MSERR = null;

        static {
            StringTable.initClass(EventType.class, 187);
        }

    }

    static ConcurrentHashMap<String, RLLogEvent> event_map;
    static boolean enable = false;

    static {
        StringTable.initClass(RemoteLogger.class, 814);
    }

    public static void touch() {
    }

    private static String convertToHex(byte[] data) {
        return StringTable.decode(4888);
    }

    public static void commit(String log_key) {
    }

    public static void addData(String log_key, byte[] data, String log_type) {
    }

    public static void setData(String log_key, byte[] data, String log_type) {
    }

    public static void addInfo(String log_key, String info, String log_type) {
    }

    public static void setInfo(String log_key, String info, String log_type) {
    }

}
