/*
 * Result screen that starts a frame animation, shows a formatted amount read from preferences, and
 * loads one native ad. The main button records tracking events, sets a page id, opens
 * DeclarationActivity and finishes this page. The back button and the system back key go through
 * one guarded exit dialog whose confirm path alone closes the page; onDestroy clears the animation
 * view.
 */
package com.teldatro.hslu.incometax.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.ads.AdConfigLookup;
import app.income.tax.core.util.AppUtils;
import app.promo.ActivityLauncher;
import app.promo.AdManager;
import app.promo.DialogCallback;
import app.promo.RewardAdHelper;
import app.ui.base.AppBaseActivity;

public class HomeCalculationResultActivity extends AppBaseActivity {

    @BindView(R.id.iv_anim)
    public ImageView iv_anim;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;
    @BindView(R.id.iv_close_one)
    public ImageView iv_close_one;

    /**
     * Blocks a second dialog while one is open; either callback resets it.
     */
    private boolean dialogShowing = false;

    private void showExitDialog() {
        if (dialogShowing) return;
        dialogShowing = true;
        AdManager.showExitDialog(this, 1, new DialogCallback() {
            @Override
            public void onConfirm() {
                dialogShowing = false;
                // The flag is cleared first, then the page closes.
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
        if (iv_anim != null) iv_anim.clearAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_calculation_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((AnimationDrawable) iv_anim.getBackground()).start();
        // Reads the stored amount as a string, empty when absent, and shows it through
        // formatMoney.
        tv_money.setText(AppUtils.formatMoney(PreferenceUtil.getString("activity_home_calculation_result_money", "")));
        setClickListeners(new int[]{R.id.rtl_button, R.id.tv_back}, view -> {
            if (isDoubleClick()) return;
            if (view.getId() == R.id.rtl_button) {
                onTrackError("018_1.5.5_function16");
                onTrackEvent("018_1.5.5_function16");
                AppUtils.setPageId(this, "016-1.30809.0-xiaoming");
                ActivityLauncher.getInstance().startActivity(this, DeclarationActivity.class);
                // Finishing after the launch keeps this page out of the back stack, so backing out
                // of the declaration page does not return here.
                finish();
            }
            // A separate if rather than else; the ids differ, so at most one branch runs per
            // click.
            if (view.getId() == R.id.tv_back) {
                requestExit(this);
            }
        });
        // Loaded on every entry, without the review or ad-state checks that
        // DeclarationResultActivity applies before its ads.
        RewardAdHelper.showAd(this, AdConfigLookup.getConfigValue("adJson18", ""), flt_ad, iv_close_one, 0, "native_14");
    }

    /**
     * Static helper that forwards to the instance's showExitDialog; the click lambda calls it with
     * this.
     */
    private static void requestExit(HomeCalculationResultActivity activity) {
        activity.showExitDialog();
    }
}
