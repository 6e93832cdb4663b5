/*
 * Page holder: CircleViewPager calls createView and then onBind, each with the data index rather
 * than the pager position.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.view.View;

public interface ViewHolder<T> {
    View createView(Context context, int position);

    void onBind(Context context, T data, int position, int size);
}
