package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;

/** One job, loaded by its id and shown as its row of the list. */
public class JianZhiActivity extends DetilActivity7 {

    /**
     * Reuses the parent's screen. The URL ends with the given id, so the list holds that one job.
     */
    public static void show(Context context, String title, String id) {
        context.startActivity(new Intent(context, JianZhiActivity.class)
                .putExtra("URL", "http://jobs.example/app.php?m=App&c=jae&a=jz&id=" + id).putExtra("NAME", title));
    }
}
