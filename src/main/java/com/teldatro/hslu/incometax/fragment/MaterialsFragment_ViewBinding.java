/*
 * Binds the four view fields of a MaterialsFragment from its root view and clears them again in
 * unbind. No click listeners are set here; the fragment wires its own clicks in initView. unbind
 * works once, and a second call throws IllegalStateException because target is already null.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

public class MaterialsFragment_ViewBinding implements Unbinder {
    public MaterialsFragment target;

    @UiThread
    public MaterialsFragment_ViewBinding(MaterialsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, so these
        // ids must stay in the layout.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_ad_materials = Utils.findRequiredViewAsType(source, R.id.iv_ad_materials, "field 'iv_ad_materials'", ImageView.class);
        target.iv_materials_close = Utils.findRequiredViewAsType(source, R.id.iv_materials_close, "field 'iv_materials_close'", ImageView.class);
        target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_ad_materials = null;
        target.iv_materials_close = null;
        target.flt_ad = null;
    }
}
