package com.norvevik.utils;

public class StringUtil {

    /**
     * True only for non-null text with at least one character, so "  " counts as not empty.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
