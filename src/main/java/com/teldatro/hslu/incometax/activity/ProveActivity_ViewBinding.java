package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

/**
 * Binds ProveActivity's four views; each must exist in the layout with the matching type.
 */
public class ProveActivity_ViewBinding implements Unbinder {
  public ProveActivity target;

  @UiThread
  public ProveActivity_ViewBinding(ProveActivity target, View source) {
    this.target = target;

    target.mIvAdFlag = Utils.findRequiredViewAsType(source, R.id.iv_ad_flag, "field 'mIvAdFlag'", ImageView.class);
    target.mTipRl = Utils.findRequiredViewAsType(source, R.id.tip_rl, "field 'mTipRl'", RelativeLayout.class);
    target.mSaveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'mSaveTv'", LinearLayout.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAdFlag = null;
    target.mTipRl = null;
    target.mSaveTv = null;
    target.iv_screen = null;
  }
}
