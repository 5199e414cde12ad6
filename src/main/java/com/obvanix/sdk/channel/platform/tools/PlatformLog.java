/*
 * Thin wrappers over android.util.Log with the fixed tag Platform; e(Throwable) logs an empty
 * message with the stack trace.
 */
package com.obvanix.sdk.channel.platform.tools;

import android.util.Log;

public class PlatformLog {
    public static void d(String msg) {
        Log.d("Platform", msg);
    }

    public static void e(String msg) {
        Log.e("Platform", msg);
    }

    public static void e(Throwable e) {
        Log.e("Platform", "", e);
    }
}
