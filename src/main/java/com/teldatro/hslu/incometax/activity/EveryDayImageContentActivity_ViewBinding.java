/*
 * Binds the four views of the image content page and hooks the back icon to the activity's
 * onViewClicked through a debouncing listener. The back icon is kept in a field so unbind can
 * detach that listener; a second unbind throws.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

public class EveryDayImageContentActivity_ViewBinding implements Unbinder {
  public EveryDayImageContentActivity target;

  /**
   * Held only so unbind can remove the click listener and drop the reference.
   */
  public View backView;

  @UiThread
  public EveryDayImageContentActivity_ViewBinding(final EveryDayImageContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The label names the handler method, because this view is bound for its click rather than to
    // a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before doClick, in
    // addition to the activity's own isDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayImageContentActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_src = null;
    target.tv_text = null;
    target.tv_title = null;

    // The listener is removed before the reference is dropped, so the back view no longer holds a
    // listener pointing at the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
