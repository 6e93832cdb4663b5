/*
 * A single shared logger that writes error-level messages to Logcat under the tag norvevik.
 */
package com.norvevik.utils;

import android.util.Log;

public class LogUtil {
    private static final LogUtil instance = new LogUtil();

    public static LogUtil getInstance() {
        return instance;
    }

    public void e(String msg) {
        Log.e("norvevik", msg);
    }
}
