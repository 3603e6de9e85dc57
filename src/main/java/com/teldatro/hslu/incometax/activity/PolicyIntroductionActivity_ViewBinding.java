/*
 * Binds ten views of PolicyIntroductionActivity into its fields and checks each one's type: four
 * ad frames, their four close icons, and one more frame and close-icon pair. unbind nulls the same
 * ten fields. Each lookup is required, so a layout missing any of these ids makes construction
 * throw. The fields and ids listed here must match the @BindView declarations.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

public class PolicyIntroductionActivity_ViewBinding implements Unbinder {
  public PolicyIntroductionActivity target;

  @UiThread
  public PolicyIntroductionActivity_ViewBinding(PolicyIntroductionActivity target, View source) {
    this.target = target;

    // Field names and view ids match one to one; the string argument only labels the field in the
    // error raised when a lookup fails.
    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.ftl_ad_three = Utils.findRequiredViewAsType(source, R.id.ftl_ad_three, "field 'ftl_ad_three'", FrameLayout.class);
    target.ftl_ad_four = Utils.findRequiredViewAsType(source, R.id.ftl_ad_four, "field 'ftl_ad_four'", FrameLayout.class);
    target.iv_close_four = Utils.findRequiredViewAsType(source, R.id.iv_close_four, "field 'iv_close_four'", ImageView.class);
    target.iv_close_one = Utils.findRequiredViewAsType(source, R.id.iv_close_one, "field 'iv_close_one'", ImageView.class);
    target.iv_close_two = Utils.findRequiredViewAsType(source, R.id.iv_close_two, "field 'iv_close_two'", ImageView.class);
    target.iv_close_three = Utils.findRequiredViewAsType(source, R.id.iv_close_three, "field 'iv_close_three'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyIntroductionActivity target = this.target;
    // Unbind works only once: target is cleared below, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
    target.ftl_ad_three = null;
    target.ftl_ad_four = null;
    target.iv_close_four = null;
    target.iv_close_one = null;
    target.iv_close_two = null;
    target.iv_close_three = null;
    target.iv_close = null;
    target.flt_ad = null;
  }
}
