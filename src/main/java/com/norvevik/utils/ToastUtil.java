/*
 * Shows a short toast through App's context, so callers need no Activity.
 */
package com.norvevik.utils;

import android.widget.Toast;

import com.norvevik.App;

public class ToastUtil {

    public static void TextToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
