/*
 * Binds a SettingFragment to its layout. Five view fields are set from the root view, and six rows
 * get a debouncing listener that hands each tap to target.onClick, which tells them apart by id.
 * The six listener views are held in this object because the fragment keeps no field for them, and
 * unbind needs them to remove the listeners. unbind may run only once; afterwards the fragment's
 * bound fields are null.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment target;

    /**
     * Held only so unbind can clear this view's listener; the other five view fields below play
     * the same part.
     */
    public View viewIvBack;

    public View viewPushUpdate;

    public View viewPushContact;

    public View viewPushTermsofuse;

    public View viewPushPrivacy;

    public View viewPushAttention;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
        target.text_view_app_name = Utils.findRequiredViewAsType(source, R.id.text_view_app_name, "field 'text_view_app_name'", TextView.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        // Stored as a plain View without a class check, so any view type works for this id.
        target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view, "field 'mRedPointView'");
        target.cl_about = Utils.findRequiredViewAsType(source, R.id.cl_about, "field 'cl_about'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // replaces the listener with null. A tap that arrives before the previous one was handed
        // on is dropped, in addition to the 1000 ms check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_update, "method 'onClick'");
        viewPushUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_contact, "method 'onClick'");
        viewPushContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_termsofuse, "method 'onClick'");
        viewPushTermsofuse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_privacy, "method 'onClick'");
        viewPushPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_attention, "method 'onClick'");
        viewPushAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // A null target means unbind already ran, so a second call throws rather than clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionCode = null;
        target.text_view_app_name = null;
        target.iv_new_update = null;
        target.mRedPointView = null;
        target.cl_about = null;

        // Each listener is removed before its field is nulled, since after that the view can no
        // longer be reached from here. The constructor sets all six views or throws, so none is
        // null at this point.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewPushUpdate.setOnClickListener(null);
        viewPushUpdate = null;
        viewPushContact.setOnClickListener(null);
        viewPushContact = null;
        viewPushTermsofuse.setOnClickListener(null);
        viewPushTermsofuse = null;
        viewPushPrivacy.setOnClickListener(null);
        viewPushPrivacy = null;
        viewPushAttention.setOnClickListener(null);
        viewPushAttention = null;
    }
}
