/*
 * Binds the amount text, animation image, ad frame and its close icon of the calculation result
 * layout into the activity's public fields, and nulls them on unbind, which may run only once.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

public class HomeCalculationResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  public HomeCalculationResultActivity target;

  @UiThread
  public HomeCalculationResultActivity_ViewBinding(HomeCalculationResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
    target.iv_close_one = Utils.findRequiredViewAsType(source, R.id.iv_close_one, "field 'iv_close_one'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCalculationResultActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    // If unbind runs before the activity's onDestroy, the null check there skips clearing the
    // animation.
    target.iv_anim = null;
    target.flt_ad = null;
    target.iv_close_one = null;
  }
}
