/*
 * Binds four views of a MainActivity from its root view into the activity's fields, and clears
 * them again on unbind. The constructor must run after the layout is set, because each lookup is
 * required. unbind may be called only once: a second call finds target null and throws.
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
import com.jpeng.jptabbar.JPTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.jpTabBar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'jpTabBar'", JPTabBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frameLayout'", FrameLayout.class);
    target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view_act, "field 'mRedPointView'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind fail fast instead of nulling the fields
    // twice.
    this.target = null;

    target.jpTabBar = null;
    target.frameLayout = null;
    target.mRedPointView = null;
    target.iv_new_update = null;
  }
}
