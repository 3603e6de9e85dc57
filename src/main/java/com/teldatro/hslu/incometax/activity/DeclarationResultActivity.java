/*
 * Shows the amount stored under the "money" preference as a result screen, fills a reminder line
 * with a random figure, and loads two native ad slots unless the review or ad-state checks say
 * otherwise. The system back key and both on-screen buttons all lead to one exit dialog guarded by
 * a flag, so only that dialog's confirm path finishes the activity.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.ads.AdConfigLookup;
import app.income.tax.core.util.AppUtils;
import app.promo.AdManager;
import app.promo.DialogCallback;
import app.promo.RewardAdHelper;
import app.ui.base.AppBaseActivity;
import app.lib.common.util.NumberUtils;

@SuppressLint("NonConstantResourceId")
public class DeclarationResultActivity extends AppBaseActivity {

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.iv_close_one)
    public ImageView iv_close_one;
    @BindView(R.id.iv_close_two)
    public ImageView iv_close_two;
    @BindView(R.id.tv_one)
    public TextView tv_one;

    /**
     * True while the exit dialog is open; both callbacks reset it, so a repeated back press or tap
     * cannot stack a second dialog.
     */
    private boolean dialogShowing = false;

    private void loadAds() {
        // Returns before either slot is filled in review state or when ads are off; otherwise both
        // slots use the same config value and differ only in container, close icon and placement
        // tag.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) return;
        RewardAdHelper.showAd(this, AdConfigLookup.getConfigValue("adJson14", ""), ftl_ad_one, iv_close_one, 0, "native_6");
        RewardAdHelper.showAd(this,  AdConfigLookup.getConfigValue("adJson14", ""), ftl_ad_two, iv_close_two, 0, "native_7");
    }

    private void showExitDialog() {
        if (dialogShowing) return;
        dialogShowing = true;
        AdManager.showExitDialog(this, 2, new DialogCallback() {
            // Both callbacks clear the flag so the dialog can open again later; only onConfirm
            // closes the page.
            @Override public void onConfirm() { dialogShowing = false; finish(); }
            @Override public void onCancel() { dialogShowing = false; }
        });
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        AppUtils.setPageId(this, "023-1.30809.0-xiaoming");
        onTrackError("011_1.0.0_function9");
        onTrackEvent("011_1.0.0_function9");
        // Reads a long with default 0, so a missing value shows as 0 followed by the currency
        // suffix.
        tv_money.setText(PreferenceUtil.getLong("money", 0) + "元");
        tv_one.setText(getString(R.string.tax_alarm, NumberUtils.randomNumber(1)));
        loadAds();
        // Both ids share one handler and fall through to the same exit dialog; isDoubleClick drops
        // rapid repeat taps first.
        setClickListeners(new int[]{R.id.tv_home, R.id.tv_complete}, view -> {
            if (isDoubleClick()) return;
            switch (view.getId()) {
                case R.id.tv_complete:
                case R.id.tv_home:
                    showExitDialog();
                    break;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declaration_result;
    }
}
