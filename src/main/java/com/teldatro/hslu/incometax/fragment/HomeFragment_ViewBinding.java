/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view
 * under the given root and stores thirty of them in the fragment's fields. It also puts a
 * debouncing click listener on ten views, and every one of those listeners forwards the tap to
 * target.onClick. The ten listener views are also kept in this object, because the fragment has no
 * field for most of them and unbind must reach them later. unbind is the only teardown path and
 * can run once per instance; after it, the fragment's bound fields are null.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.utils.HomeMessageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already released.
     */
    public HomeFragment target;

    /**
     * Holds the view that got a click listener, only so unbind can detach it later; the nine
     * fields below serve the same role for their own views.
     */
    public View viewIvDelete;

    public View viewIvKnowledge;

    public View viewRtlNewOrder;

    public View viewIvSetting;

    public View viewRtlAnnualRemittance;

    public View viewOkTv;

    public View viewRtlMore;

    public View viewTvPolicyIntroduction;

    public View viewTvProcessOverview;

    public View viewTvHotIssues;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Scratch slot reused for each view that needs a listener, before it is copied into the
        // matching field.
        View view;
        target.iv_home_screen = Utils.findRequiredViewAsType(source, R.id.iv_home_screen, "field 'iv_home_screen'", ImageView.class);
        target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
        // iv_delete is the only view here that is both stored in a fragment field and wired to
        // onClick. It is therefore looked up once and then cast in a separate step, instead of
        // through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        viewIvDelete = view;
        // The anonymous listener captures target, so the view holds a reference to the fragment
        // until unbind removes it. A debouncing listener drops a second tap that arrives before
        // the first has been handed on, which keeps a fast double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call this single method, so the fragment must tell the taps
                // apart by v.getId().
                target.onClick(v);
            }
        });
        // The field name mIvAdFlag and the id iv_ad_flag differ; only the id has to match the
        // layout.
        target.mIvAdFlag = Utils.findRequiredViewAsType(source, R.id.iv_ad_flag, "field 'mIvAdFlag'", ImageView.class);
        target.iv_home_ad = Utils.findRequiredViewAsType(source, R.id.iv_home_ad, "field 'iv_home_ad'", ImageView.class);
        // Bound as a plain View with no cast, so any view class in the layout is accepted for this
        // id.
        target.red_point_view_act = Utils.findRequiredView(source, R.id.red_point_view_act, "field 'red_point_view_act'");
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        target.iv_home_ad_close = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close, "field 'iv_home_ad_close'", ImageView.class);
        target.flt_home_ad = Utils.findRequiredViewAsType(source, R.id.flt_home_ad, "field 'flt_home_ad'", FrameLayout.class);
        target.iv_home_ad_close_two = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close_two, "field 'iv_home_ad_close_two'", ImageView.class);
        target.flt_home_ad_two = Utils.findRequiredViewAsType(source, R.id.flt_home_ad_two, "field 'flt_home_ad_two'", FrameLayout.class);
        target.iv_home_ad_close_three = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close_three, "field 'iv_home_ad_close_three'", ImageView.class);
        target.flt_home_ad_three = Utils.findRequiredViewAsType(source, R.id.flt_home_ad_three, "field 'flt_home_ad_three'", FrameLayout.class);
        target.iv_home_ad_close_four = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close_four, "field 'iv_home_ad_close_four'", ImageView.class);
        target.flt_home_ad_four = Utils.findRequiredViewAsType(source, R.id.flt_home_ad_four, "field 'flt_home_ad_four'", FrameLayout.class);
        target.iv_finger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'iv_finger'", ImageView.class);
        target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
        // The layout must declare the nine hmv ids as HomeMessageView, or the type check in the
        // lookup throws.
        target.hmv_one = Utils.findRequiredViewAsType(source, R.id.hmv_one, "field 'hmv_one'", HomeMessageView.class);
        target.hmv_two = Utils.findRequiredViewAsType(source, R.id.hmv_two, "field 'hmv_two'", HomeMessageView.class);
        target.hmv_three = Utils.findRequiredViewAsType(source, R.id.hmv_three, "field 'hmv_three'", HomeMessageView.class);
        target.hmv_four = Utils.findRequiredViewAsType(source, R.id.hmv_four, "field 'hmv_four'", HomeMessageView.class);
        target.hmv_five = Utils.findRequiredViewAsType(source, R.id.hmv_five, "field 'hmv_five'", HomeMessageView.class);
        target.hmv_six = Utils.findRequiredViewAsType(source, R.id.hmv_six, "field 'hmv_six'", HomeMessageView.class);
        target.hmv_seven = Utils.findRequiredViewAsType(source, R.id.hmv_seven, "field 'hmv_seven'", HomeMessageView.class);
        target.hmv_eight = Utils.findRequiredViewAsType(source, R.id.hmv_eight, "field 'hmv_eight'", HomeMessageView.class);
        target.hmv_nine = Utils.findRequiredViewAsType(source, R.id.hmv_nine, "field 'hmv_nine'", HomeMessageView.class);
        target.iv_ad_two = Utils.findRequiredViewAsType(source, R.id.iv_ad_two, "field 'iv_ad_two'", ImageView.class);
        target.iv_ad_one = Utils.findRequiredViewAsType(source, R.id.iv_ad_one, "field 'iv_ad_one'", ImageView.class);
        target.iv_ad_three = Utils.findRequiredViewAsType(source, R.id.iv_ad_three, "field 'iv_ad_three'", ImageView.class);
        target.iv_ad_zero = Utils.findRequiredViewAsType(source, R.id.iv_ad_zero, "field 'iv_ad_zero'", ImageView.class);
        // From here on the views get only a listener and no fragment field. The description string
        // names just the method, and it appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_knowledge, "method 'onClick'");
        viewIvKnowledge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_new_order, "method 'onClick'");
        viewRtlNewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_annual_remittance, "method 'onClick'");
        viewRtlAnnualRemittance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onClick'");
        viewOkTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_more, "method 'onClick'");
        viewRtlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_policy_introduction, "method 'onClick'");
        viewTvPolicyIntroduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process_overview, "method 'onClick'");
        viewTvProcessOverview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_issues, "method 'onClick'");
        viewTvHotIssues = view;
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
        // Copied into a local so the field can be nulled before cleanup starts; a second call then
        // sees null and throws instead of clearing twice.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected while the fragment object itself
        // stays alive.
        target.iv_home_screen = null;
        target.edt_money = null;
        target.iv_delete = null;
        target.mIvAdFlag = null;
        target.iv_home_ad = null;
        target.red_point_view_act = null;
        target.iv_new_update = null;
        target.iv_home_ad_close = null;
        target.flt_home_ad = null;
        target.iv_home_ad_close_two = null;
        target.flt_home_ad_two = null;
        target.iv_home_ad_close_three = null;
        target.flt_home_ad_three = null;
        target.iv_home_ad_close_four = null;
        target.flt_home_ad_four = null;
        target.iv_finger = null;
        target.tv_app_name = null;
        target.hmv_one = null;
        target.hmv_two = null;
        target.hmv_three = null;
        target.hmv_four = null;
        target.hmv_five = null;
        target.hmv_six = null;
        target.hmv_seven = null;
        target.hmv_eight = null;
        target.hmv_nine = null;
        target.iv_ad_two = null;
        target.iv_ad_one = null;
        target.iv_ad_three = null;
        target.iv_ad_zero = null;

        // Each listener is removed before its field is nulled, because the listener captures the
        // fragment and would otherwise keep it reachable from the view. None of these fields is
        // null here, since the constructor either sets all ten or throws.
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewIvKnowledge.setOnClickListener(null);
        viewIvKnowledge = null;
        viewRtlNewOrder.setOnClickListener(null);
        viewRtlNewOrder = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewRtlAnnualRemittance.setOnClickListener(null);
        viewRtlAnnualRemittance = null;
        viewOkTv.setOnClickListener(null);
        viewOkTv = null;
        viewRtlMore.setOnClickListener(null);
        viewRtlMore = null;
        viewTvPolicyIntroduction.setOnClickListener(null);
        viewTvPolicyIntroduction = null;
        viewTvProcessOverview.setOnClickListener(null);
        viewTvProcessOverview = null;
        viewTvHotIssues.setOnClickListener(null);
        viewTvHotIssues = null;
    }
}
