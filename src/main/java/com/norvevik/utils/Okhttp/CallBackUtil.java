/*
 * Callbacks for string requests, which OkHttpUtils calls on the main thread.
 */
package com.norvevik.utils.Okhttp;

import okhttp3.Call;

public class CallBackUtil {

    public static abstract class CallBackString {
        public abstract void onFailure(Call call, Exception e);

        public abstract void onResponse(String response);
    }
}
