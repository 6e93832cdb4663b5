/*
 * Looks up the views of Tab1Fragment's layout by resource id and stores each one in the matching
 * field of the fragment, then sets those fields back to null on unbind. The constructor runs on
 * the UI thread with the inflated root as source, and must finish before the fragment reads any
 * field. unbind must come after the fragment is done with the views, and can succeed only once.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

public class Tab1Fragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private Tab1Fragment target;

  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    // Each lookup searches the source tree for the id and casts to the given class; a missing view
    // or wrong type fails at once with the quoted field description, so the layout must hold all
    // fourteen ids. txt_title1 and txt_title2 are bound as LinearLayout, not TextView.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", CircleViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'recyclerView'", RecyclerView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marqueetext, "field 'marquee'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", TextView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", LinearLayout.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", LinearLayout.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", LinearLayout.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", LinearLayout.class);
    target.txt_title1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txt_title1'", LinearLayout.class);
    target.txt_title2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txt_title2'", LinearLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this object holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.mBanner = null;
    target.recyclerView = null;
    target.marquee = null;
    target.pic = null;
    target.pic2 = null;
    target.pic3 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.check = null;
    target.txt_title1 = null;
    target.txt_title2 = null;
    target.imageView2 = null;
  }
}
