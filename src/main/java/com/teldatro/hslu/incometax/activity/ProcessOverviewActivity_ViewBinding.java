/*
 * Binds six views of ProcessOverviewActivity into the matching fields with type checks: two ad
 * frames with their close icons, plus flt_ad and iv_close. unbind nulls those fields. Any missing
 * id or wrong view type makes the constructor throw, so this list must follow the activity's
 * @BindView fields and its layout.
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

public class ProcessOverviewActivity_ViewBinding implements Unbinder {
  public ProcessOverviewActivity target;

  @UiThread
  public ProcessOverviewActivity_ViewBinding(ProcessOverviewActivity target, View source) {
    this.target = target;

    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.iv_close_one = Utils.findRequiredViewAsType(source, R.id.iv_close_one, "field 'iv_close_one'", ImageView.class);
    target.iv_close_two = Utils.findRequiredViewAsType(source, R.id.iv_close_two, "field 'iv_close_two'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessOverviewActivity target = this.target;
    // target is nulled right after this check, so only the first unbind passes and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
    target.iv_close_one = null;
    target.iv_close_two = null;
    target.iv_close = null;
    target.flt_ad = null;
  }
}
