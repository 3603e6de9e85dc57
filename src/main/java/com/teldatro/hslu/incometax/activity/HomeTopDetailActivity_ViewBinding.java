/*
 * Injects the views for HomeTopDetailActivity. The constructor looks up each view by id in the
 * source view and assigns it, cast to the expected type, to the activity's public fields. unbind
 * clears those fields and the target reference, so the binding can be released only once.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

/**
 * 首页更多信息布局
 * */
public class HomeTopDetailActivity_ViewBinding implements Unbinder {
  public HomeTopDetailActivity target;

  @UiThread
  public HomeTopDetailActivity_ViewBinding(HomeTopDetailActivity target, View source) {
    this.target = target;

    target.mClTopTitle = Utils.findRequiredViewAsType(source, R.id.cl_top_title, "field 'mClTopTitle'", ConstraintLayout.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
     target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
     target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
     target.iv_ad_two = Utils.findRequiredViewAsType(source, R.id.iv_ad_two, "field 'iv_ad_two'", ImageView.class);
     target.iv_ad_one = Utils.findRequiredViewAsType(source, R.id.iv_ad_one, "field 'iv_ad_one'", ImageView.class);
     target.iv_ad_three = Utils.findRequiredViewAsType(source, R.id.iv_ad_three, "field 'iv_ad_three'", ImageView.class);
     target.iv_ad_four = Utils.findRequiredViewAsType(source, R.id.iv_ad_four, "field 'iv_ad_four'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopDetailActivity target = this.target;
    // Repeated unbind is treated as a usage error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTopTitle = null;
    target.iv_screen = null;
    target.iv_close = null;
    target.flt_ad = null;
    target.iv_ad_two = null;
    target.iv_ad_one = null;
    target.iv_ad_three = null;
    target.iv_ad_four = null;
  }
}
