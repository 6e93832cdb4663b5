/*
 * ButterKnife binding for Main0Activity: the constructor fills its bottom-navigation and
 * NoScrollViewPager fields from a root view, and unbind sets both fields back to null.
 */
package com.norvevik.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.NoScrollViewPager;

public class Main0Activity_ViewBinding implements Unbinder {
  private Main0Activity target;

  @UiThread
  public Main0Activity_ViewBinding(Main0Activity target) {
    // When no root is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main0Activity_ViewBinding(Main0Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mnavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mnavigation'", BottomNavigationView.class);
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.viewMain, "field 'mviewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main0Activity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mnavigation = null;
    target.mviewpager = null;
  }
}
