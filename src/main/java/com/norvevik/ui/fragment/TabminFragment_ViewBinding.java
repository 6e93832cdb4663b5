/*
 * Connects the five clickable rows of TabminFragment's layout to its OnClick method, and
 * disconnects them on unbind. The constructor finds each row by id, keeps a reference to it and
 * installs a listener that forwards the tapped view. unbind removes every listener and drops every
 * reference, and can succeed only once.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabminFragment_ViewBinding implements Unbinder {
  private TabminFragment target;

  /**
   * Kept only so unbind can remove the listeners from these same views.
   */
  private View layFeedbackView;
  private View layAboutView;
  private View layBuildView;
  private View layCleanCacheView;
  private View tuichuView;

  @UiThread
  public TabminFragment_ViewBinding(final TabminFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks this id, so all five rows are
    // required.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'OnClick'");
    layFeedbackView = view;
    // The debouncing listener briefly ignores further taps after accepting one, so a quick double
    // tap reaches OnClick once; p0 is the tapped row, which OnClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'OnClick'");
    layAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'OnClick'");
    layBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'OnClick'");
    layCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'OnClick'");
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the already-unbound flag, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listeners, which hold the fragment through the
    // constructor argument rather than the field.
    layFeedbackView.setOnClickListener(null);
    layFeedbackView = null;
    layAboutView.setOnClickListener(null);
    layAboutView = null;
    layBuildView.setOnClickListener(null);
    layBuildView = null;
    layCleanCacheView.setOnClickListener(null);
    layCleanCacheView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
  }
}
