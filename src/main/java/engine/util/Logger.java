package engine.util;

import android.util.Log;

/**
 * Wraps android.util.Log under one tag. Every call first checks the static level.
 */
public abstract class Logger {
    private static String TAG = "AndEngine";
    private static Logger.LogLevel level;

    public static void debug(String pMessage) {
        debugWithCause(pMessage, (Throwable)null);
    }

    public static void debugWithCause(String pMessage, Throwable pThrowable) {
        if(level.isEnabled(Logger.LogLevel.DEBUG)) {
            Log.d(TAG, pMessage, pThrowable);
        }

    }

    public static void error(String pMessage) {
        errorWithCause(pMessage, (Throwable)null);
    }

    public static void errorWithCause(String pMessage, Throwable pThrowable) {
        if(level.isEnabled(Logger.LogLevel.ERROR)) {
            if(pThrowable == null) {
                // A new Exception is passed when no cause is given, so an error is always logged
                // with the stack trace of the call site.
                Log.e(TAG, pMessage, new Exception());
            } else {
                Log.e(TAG, pMessage, pThrowable);
            }
        }

    }

    public static void exception(Throwable pThrowable) {
        // The tag is used as the message text here.
        errorWithCause(TAG, pThrowable);
    }

    public static void info(String pMessage) {
        infoWithCause(pMessage, (Throwable)null);
    }

    public static void infoWithCause(String pMessage, Throwable pThrowable) {
        if(level.isEnabled(Logger.LogLevel.INFO)) {
            Log.i(TAG, pMessage, pThrowable);
        }

    }

    static {
        // VERBOSE lets every message through.
        level = Logger.LogLevel.VERBOSE;
    }

    public static enum LogLevel {
        NONE,
        ERROR,
        WARNING,
        INFO,
        DEBUG,
        VERBOSE;

        public static Logger.LogLevel defaultLevel = VERBOSE;

        private LogLevel() {
        }

        /**
         * This compares declaration order. A level enables itself and every constant declared
         * before it, so INFO enables ERROR, WARNING and INFO but not DEBUG. Reordering the
         * constants changes filtering.
         */
        private boolean isEnabled(Logger.LogLevel pLogLevel) {
            return this.compareTo(pLogLevel) >= 0;
        }
    }
}
