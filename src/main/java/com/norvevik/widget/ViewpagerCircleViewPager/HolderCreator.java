/*
 * Factory that CircleViewPager calls once for each page it creates, to get a fresh holder.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
