/*
 * Binds the fourteen views of the deductions page, six numbered ad frames with six close icons
 * plus the flow ad frame flt_ad and its close icon iv_close, into the activity's public fields,
 * and nulls all of them on unbind. Every lookup happens once in the constructor against the
 * supplied root view. unbind clears this.target before touching the fields, so a second call finds
 * it null and throws.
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

public class DeductionsFoSpecificActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what marks the binding as
   * released.
   */
  public DeductionsFoSpecificActivity target;

  @UiThread
  public DeductionsFoSpecificActivity_ViewBinding(DeductionsFoSpecificActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the quoted label only names the field in that error.
    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.ftl_ad_three = Utils.findRequiredViewAsType(source, R.id.ftl_ad_three, "field 'ftl_ad_three'", FrameLayout.class);
    target.ftl_ad_four = Utils.findRequiredViewAsType(source, R.id.ftl_ad_four, "field 'ftl_ad_four'", FrameLayout.class);
    target.ftl_ad_five = Utils.findRequiredViewAsType(source, R.id.ftl_ad_five, "field 'ftl_ad_five'", FrameLayout.class);
    target.ftl_ad_six = Utils.findRequiredViewAsType(source, R.id.ftl_ad_six, "field 'ftl_ad_six'", FrameLayout.class);
    target.iv_close_four = Utils.findRequiredViewAsType(source, R.id.iv_close_four, "field 'iv_close_four'", ImageView.class);
    target.iv_close_one = Utils.findRequiredViewAsType(source, R.id.iv_close_one, "field 'iv_close_one'", ImageView.class);
    target.iv_close_two = Utils.findRequiredViewAsType(source, R.id.iv_close_two, "field 'iv_close_two'", ImageView.class);
    target.iv_close_three = Utils.findRequiredViewAsType(source, R.id.iv_close_three, "field 'iv_close_three'", ImageView.class);
    target.iv_close_five = Utils.findRequiredViewAsType(source, R.id.iv_close_five, "field 'iv_close_five'", ImageView.class);
    target.iv_close_six = Utils.findRequiredViewAsType(source, R.id.iv_close_six, "field 'iv_close_six'", ImageView.class);
    // iv_close and flt_ad are the close control and container the activity passes to its flow ad
    // call.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local before nulling this.target lets the following lines still clear the
    // activity's fields while the binding already counts as released.
    DeductionsFoSpecificActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no references to
    // the layout's views after unbind.
    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
    target.ftl_ad_three = null;
    target.ftl_ad_four = null;
    target.ftl_ad_five = null;
    target.ftl_ad_six = null;
    target.iv_close_four = null;
    target.iv_close_one = null;
    target.iv_close_two = null;
    target.iv_close_three = null;
    target.iv_close_five = null;
    target.iv_close_six = null;
    target.iv_close = null;
    target.flt_ad = null;
  }
}
