package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;

/** A web page, under an empty title bar. */
public class WebActivity extends Web2Activity {

    /**
     * Passes no NAME, so the inherited title text is null and shows empty.
     */
    public static void show(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("URL", url));
    }
}
