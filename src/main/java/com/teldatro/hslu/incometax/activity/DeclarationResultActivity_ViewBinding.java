/*
 * Wires the six views of the declaration result layout into the activity's public fields and nulls
 * them again on unbind. The constructor looks each id up in the given root view, and unbind may
 * run only once.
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

public class DeclarationResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as released.
   */
  public DeclarationResultActivity target;

  @UiThread
  public DeclarationResultActivity_ViewBinding(DeclarationResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted field label appears in that error.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.iv_close_one = Utils.findRequiredViewAsType(source, R.id.iv_close_one, "field 'iv_close_one'", ImageView.class);
    target.iv_close_two = Utils.findRequiredViewAsType(source, R.id.iv_close_two, "field 'iv_close_two'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclarationResultActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the layout's views.
    target.tv_money = null;
    target.ftl_ad_two = null;
    target.ftl_ad_one = null;
    target.iv_close_one = null;
    target.iv_close_two = null;
    target.tv_one = null;
  }
}
