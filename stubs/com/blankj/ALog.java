// Stand-in for com.blankj ALog (not served by a registry): logs to android.util.Log under the config the app sets.
package com.blankj;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ALog {
    public static final int V = Log.VERBOSE, D = Log.DEBUG, I = Log.INFO, W = Log.WARN, E = Log.ERROR, A = Log.ASSERT;

    private static final Config CONFIG = new Config();

    private ALog() {
    }

    /**
     * The context is ignored, and every call returns the same shared Config.
     */
    public static Config init(Context context) {
        return CONFIG;
    }

    public static void v(Object... contents) { log(V, contents); }
    public static void d(Object... contents) { log(D, contents); }
    public static void i(Object... contents) { log(I, contents); }
    public static void w(Object... contents) { log(W, contents); }
    public static void e(Object... contents) { log(E, contents); }
    public static void a(Object... contents) { log(A, contents); }

    private static void log(int type, Object... contents) {
        Config c = CONFIG;
        // Only console output happens here, through Log.println. Unlike the real ALog, this stub
        // never writes log files and draws no borders, whatever the Config says.
        if (!c.logSwitch || !c.consoleSwitch || type < c.consoleFilter) return;
        StackTraceElement caller = new Throwable().getStackTrace()[2 + c.stackOffset];
        String tag = c.globalTag != null && !c.globalTag.trim().isEmpty() ? c.globalTag
                : caller.getClassName().substring(caller.getClassName().lastIndexOf('.') + 1);
        StringBuilder msg = new StringBuilder();
        if (c.logHeadSwitch) msg.append(caller).append('\n');
        if (contents == null || contents.length == 1) {
            msg.append(format(contents == null ? null : contents[0]));
        } else {
            for (int i = 0; i < contents.length; i++) {
                msg.append("args[").append(i).append("] = ").append(format(contents[i])).append('\n');
            }
        }
        Log.println(type, tag, msg.toString());
    }

    @SuppressWarnings("unchecked")
    private static String format(Object o) {
        if (o == null) return "null";
        if (o instanceof Throwable) return Log.getStackTraceString((Throwable) o);
        for (Map.Entry<Class<?>, IFormatter> f : CONFIG.formatters.entrySet()) {
            if (f.getKey().isInstance(o)) return f.getValue().format(o);
        }
        return String.valueOf(o);
    }

    public abstract static class IFormatter<T> {
        public abstract String format(T t);
    }

    public static final class Config {
        /**
         * log2FileSwitch, borderSwitch, singleTagSwitch, dir, filePrefix, fileFilter, stackDeep
         * and saveDays are stored and printed by toString but ignored by log.
         */
        private boolean logSwitch = true, consoleSwitch = true, logHeadSwitch = true, log2FileSwitch, borderSwitch = true, singleTagSwitch = true;
        private String globalTag, dir, filePrefix = "alog";
        private int consoleFilter = V, fileFilter = V, stackDeep = 1, stackOffset, saveDays = -1;
        private final Map<Class<?>, IFormatter> formatters = new LinkedHashMap<>();

        public Config setLogSwitch(boolean b) { logSwitch = b; return this; }
        public Config setConsoleSwitch(boolean b) { consoleSwitch = b; return this; }
        public Config setGlobalTag(String tag) { globalTag = tag; return this; }
        public Config setLogHeadSwitch(boolean b) { logHeadSwitch = b; return this; }
        public Config setLog2FileSwitch(boolean b) { log2FileSwitch = b; return this; }
        public Config setDir(String d) { dir = d; return this; }
        public Config setFilePrefix(String p) { filePrefix = p; return this; }
        public Config setBorderSwitch(boolean b) { borderSwitch = b; return this; }
        public Config setSingleTagSwitch(boolean b) { singleTagSwitch = b; return this; }
        public Config setConsoleFilter(int f) { consoleFilter = f; return this; }
        public Config setFileFilter(int f) { fileFilter = f; return this; }
        public Config setStackDeep(int d) { stackDeep = d; return this; }
        public Config setStackOffset(int o) { stackOffset = Math.max(0, o); return this; }
        public Config setSaveDays(int d) { saveDays = d; return this; }

        /** The formatter applies to arguments of its type argument's class, e.g. IFormatter&lt;ArrayList&gt;. */
        public <T> Config addFormatter(IFormatter<T> formatter) {
            Object type = ((ParameterizedType) formatter.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType) type = ((ParameterizedType) type).getRawType();
            formatters.put((Class<?>) type, formatter);
            return this;
        }

        @Override
        public String toString() {
            return "logSwitch: " + logSwitch + "\nconsoleSwitch: " + consoleSwitch + "\ntag: " + globalTag
                    + "\nheadSwitch: " + logHeadSwitch + "\nfileSwitch: " + log2FileSwitch + "\ndir: " + dir
                    + "\nfilePrefix: " + filePrefix + "\nborderSwitch: " + borderSwitch + "\nsingleTagSwitch: " + singleTagSwitch
                    + "\nconsoleFilter: " + consoleFilter + "\nfileFilter: " + fileFilter + "\nstackDeep: " + stackDeep
                    + "\nstackOffset: " + stackOffset + "\nsaveDays: " + saveDays + "\nformatters: " + formatters.keySet();
        }
    }
}
