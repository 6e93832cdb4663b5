package com.norvevik.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "norvevik";
    private static final LogUtil instance = new LogUtil();

    public static LogUtil getInstance() {
        return instance;
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }
}
