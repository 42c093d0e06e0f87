// Stand-in for the game engine: Debug (util).
package org.anddev.andengine.util;

import android.util.Log;

/**
 * Wraps android.util.Log under one tag. Every call first checks the static level.
 */
public abstract class Debug {
    private static String TAG = "AndEngine";
    private static Debug.LogLevel level;

    public static void debug(String pMessage) {
        debugWithCause(pMessage, null);
    }

    public static void debugWithCause(String pMessage, Throwable pThrowable) {
        if(level.isEnabled(Debug.LogLevel.DEBUG)) {
            Log.d(TAG, pMessage, pThrowable);
        }

    }

    public static void error(String pMessage) {
        errorWithCause(pMessage, null);
    }

    public static void errorWithCause(String pMessage, Throwable pThrowable) {
        if(level.isEnabled(Debug.LogLevel.ERROR)) {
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
        infoWithCause(pMessage, null);
    }

    public static void infoWithCause(String pMessage, Throwable pThrowable) {
        if(level.isEnabled(Debug.LogLevel.INFO)) {
            Log.i(TAG, pMessage, pThrowable);
        }

    }

    static {
        // VERBOSE lets every message through.
        level = Debug.LogLevel.VERBOSE;
    }

    public static enum LogLevel {
        NONE,
        ERROR,
        WARNING,
        INFO,
        DEBUG,
        VERBOSE;

        public static Debug.LogLevel defaultLevel = VERBOSE;

        private LogLevel() {
        }

        /**
         * This compares declaration order. A level enables itself and every constant declared
         * before it, so INFO enables ERROR, WARNING and INFO but not DEBUG. Reordering the
         * constants changes filtering.
         */
        private boolean isEnabled(Debug.LogLevel pLogLevel) {
            return this.compareTo(pLogLevel) >= 0;
        }
    }
}
