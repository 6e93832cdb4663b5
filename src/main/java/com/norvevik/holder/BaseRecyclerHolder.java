/*
 * Row holder that sets text by view id and looks the view up in itemView on every call; setText
 * returns the holder, so calls can be chained.
 */
package com.norvevik.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    public BaseRecyclerHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
