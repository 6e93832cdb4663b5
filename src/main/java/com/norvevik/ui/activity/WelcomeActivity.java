/*
 * Splash screen that asks a remote endpoint whether to open a web page instead of the main screen,
 * then leaves after a one-second delay. The HTTP callback in initView sets isOpen and url. Every
 * outcome, including request failure and bad JSON, posts the same delayed message. The handler
 * reads those fields to start either WebActivity or Main0Activity and then finishes. Two helpers
 * turn strings back into text: one Base64-decodes to UTF-8, and the other maps characters through
 * a pair of tables.
 */
package com.norvevik.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.okhttp.Request;
import com.norvevik.R;
import com.norvevik.ui.Main0Activity;
import com.norvevik.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class WelcomeActivity extends Activity {
    private boolean ActivityChange;
    SharedPreferences preferences = null;
    Boolean WelcomeState = null;
    Boolean isOpen = false;
    String url;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            // isOpen and url are written by the HTTP callback before it posts the delayed message.
            if (isOpen) {
                WebActivity.show(WelcomeActivity.this,url);
            } else {
                Bundle bundle = new Bundle();
                Intent i = new Intent(WelcomeActivity.this, Main0Activity.class);
                i.putExtras(bundle);
                startActivity(i);
            }
            // Applies the transition animations to the start above; it has to come right after
            // startActivity and before finish to take effect.
            overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
            finish();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_welcome);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initView();
    }

    protected void initView() {
        OkHttpUtils.get().url("https://api.example/v3/app/redirect?app_id=YOUR_APP_ID").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onResponse(String response) {
                JSONObject AppConfig = null;
                try {
                    // optJSONObject returns null when there is no result object; the optString
                    // call that follows then throws and lands in the catch, which still schedules
                    // the move on.
                    AppConfig = new JSONObject(response).optJSONObject("result");
                    // Only the exact string "1" switches to the web page; any other or missing
                    // value leaves isOpen false.
                    if (AppConfig.optString("is_wap").equals("1")) {
                        isOpen = true;
                        url = AppConfig.optString("wap");
                    }
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                    e.printStackTrace();
                }
            }
        });

    }

    private static String UTF_8 = "UTF-8";

    /**
     * Returns null for null input; otherwise it Base64-decodes with DEFAULT flags and reads the
     * bytes as UTF-8, returning null if that charset is rejected.
     */
    public static String decodeData(String inputData) {
        String code = null;
        if (inputData != null) {
            try {
                code = new String(Base64.decode(inputData, Base64.DEFAULT), UTF_8);
            } catch (UnsupportedEncodingException e) {
                LogUtil.getInstance().e(e.toString());
            }
        }
        return code;

    }

    /**
     * Replaces each character found in mapFlip with the mapDirect character at the same index and
     * copies every other character unchanged, so the output has the same length as the input; a
     * null text throws NullPointerException.
     */
    public String DecodeData(String text) {
        String mapDirect = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        String mapFlip = "012345PQRSTUVWXYZnopqrstuvwxyzabcdefghijklm6789ABCDEFGHIJKLMNO";
        int n = text.length();
        StringBuilder ntext = new StringBuilder();
        for (int i = 0; i < n; i++) {
            char c = text.charAt(i);
            int index;
            if ((index = mapFlip.indexOf(c)) >= 0) // 如果a-zA-Z0-9中包含这个字符
            {
                c = mapDirect.charAt(index);
            }
            ntext.append(c);
        }
        return ntext.toString();
    }
}
