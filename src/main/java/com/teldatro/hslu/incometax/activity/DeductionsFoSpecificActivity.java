/*
 * Fills one flow ad slot, resets the shared page-ad flag and then requests a page ad for this
 * page. The on-screen back button and the system back key both reach the same guarded exit dialog,
 * whose confirm path alone finishes the activity. onDestroy forwards to the ad library after the
 * base class has run its own onDestroy.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bfy.adlibrary.BFYAdMethod;

import app.promo.AdManager;
import app.promo.DialogCallback;
import app.ui.base.AppBaseActivity;

import java.text.SimpleDateFormat;

public class DeductionsFoSpecificActivity extends AppBaseActivity {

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
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * True while the exit dialog is open; both callbacks clear it, so repeated back presses open
     * at most one dialog.
     */
    private boolean dialogShowing = false;

    private void showExitDialog() {
        if (dialogShowing) return;
        dialogShowing = true;
        AdManager.showExitDialog(this, 3, new DialogCallback() {
            @Override
            public void onConfirm() {
                // Cleared before finish() so the flag is consistent even though the page is
                // closing.
                dialogShowing = false;
                finish();
            }

            @Override
            public void onCancel() {
                dialogShowing = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the ad library is notified only once the base class
        // tear-down is done.
        BFYAdMethod.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deductions_fo_specific;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only tv_back is wired here; double taps are dropped before the exit dialog is requested.
        setClickListeners(new int[]{R.id.tv_back}, view -> {
            if (isDoubleClick()) return;
            if (view.getId() == R.id.tv_back) {
                requestExit(this);
            }
        });
        // Fills flt_ad with a flow ad and uses iv_close as its close control.
        AdManager.showFlowAd(this, flt_ad, iv_close, 40, "PolicyIntroductionActivity");
        // Static flag shared across activities; cleared on every entry to this page, before
        // showPageAd is called.
        AdManager.pageAdShown = false;
        // Both callbacks are empty, so nothing further happens on this page whether the page ad is
        // confirmed or cancelled.
        AdManager.showPageAd(this, "deductions_fo_specific", new DialogCallback() {
            @Override public void onConfirm() {}
            @Override public void onCancel() {}
        });
    }

    /**
     * Static helper that forwards to the instance's showExitDialog; the click lambda calls it with
     * this.
     */
    private static void requestExit(DeductionsFoSpecificActivity activity) {
        activity.showExitDialog();
    }
}
