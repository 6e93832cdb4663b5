/*
 * Binds Feedback's EditText and confirm button from a view tree and undoes that in unbind. The
 * one-argument constructor uses the window's decor view as the root. unbind clears target first,
 * so a second call throws instead of clearing twice.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Feedback_ViewBinding implements Unbinder {
  private Feedback target;

  private View txtAffirmView;

  @UiThread
  public Feedback_ViewBinding(Feedback target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_ViewBinding(final Feedback target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.edit_feekback, "field 'text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'OnClick'");
    txtAffirmView = view;
    // Forwards clicks to Feedback.OnClick through ButterKnife's debouncing listener, which ignores
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    txtAffirmView.setOnClickListener(null);
    txtAffirmView = null;
  }
}
