/*
 * Shows the hot-issues page along with its ad views. initView wires the back control, loads the
 * flow ad into flt_ad, clears the static AdManager.pageAdShown flag and then requests the page ad
 * under the hot_issues key. As on the home detail screen, back is routed through an exit dialog
 * guarded by the exiting flag, and only confirming it finishes the activity. On destroy, the ad
 * library's own cleanup runs after the base class cleanup.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bfy.adlibrary.BFYAdMethod;

import app.ui.base.AppBaseActivity;
import app.promo.DialogCallback;
import app.promo.AdManager;

import java.text.SimpleDateFormat;

public class HotIssuesActivity extends AppBaseActivity {

    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_three)
    public FrameLayout ftl_ad_three;
    @BindView(R.id.ftl_ad_four)
    public FrameLayout ftl_ad_four;
    @BindView(R.id.ftl_ad_five)
    public FrameLayout ftl_ad_five;
    @BindView(R.id.ftl_ad_six)
    public FrameLayout ftl_ad_six;
    @BindView(R.id.iv_close_four)
    public ImageView iv_close_four;
    @BindView(R.id.iv_close_one)
    public ImageView iv_close_one;
    @BindView(R.id.iv_close_two)
    public ImageView iv_close_two;
    @BindView(R.id.iv_close_three)
    public ImageView iv_close_three;
    @BindView(R.id.iv_close_five)
    public ImageView iv_close_five;
    @BindView(R.id.iv_close_six)
    public ImageView iv_close_six;
    @BindView(R.id.iv_close)
    public ImageView iv_close;// 广告关闭按钮
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;// 广告容器

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_issues;
    }

    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set while the exit dialog is pending and cleared by either callback, so repeated back
     * presses cannot open several dialogs.
     */
    public boolean exiting = false;

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public final void showExitDialog() {
        // Ignores back presses while a dialog is already open.
        if (exiting) {
            return;
        }
        exiting = true;
        AdManager.showExitDialog(this, 6, new DialogCallback() {
            @Override
            public void onConfirm() {
                exiting = false;
                finish();
            }

            @Override
            public void onCancel() {
                exiting = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the ad library is released once the base activity has
        // finished its own teardown.
        BFYAdMethod.onDestroy();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the back text is registered here; the ad containers get no click handling in this
        // class.
        setClickListeners(new int[]{R.id.tv_back}, new ClickListener() {
            @Override
            public void onClick(View view) {
                if (isDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_back:
                        requestExit(HotIssuesActivity.this);
                        break;
                }
            }
        });
        AdManager.showFlowAd(this,flt_ad,iv_close,40,"HotIssuesActivity");
        // pageAdShown is reached through the AdManager class, so this reset is shared with any
        // other screen that reads the same flag.
        AdManager.pageAdShown = false;
        // Both page-ad callbacks are left empty, so the page behaves the same whether the ad is
        // confirmed or dismissed.
        AdManager.showPageAd(this, "hot_issues", new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Static forwarder so the anonymous listener can reach the instance's exit flow.
     */
    private static void requestExit(HotIssuesActivity hotIssuesActivity) {
        hotIssuesActivity.showExitDialog();
    }
}
