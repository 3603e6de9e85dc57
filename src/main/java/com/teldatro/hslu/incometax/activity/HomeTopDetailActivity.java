/*
 * Shows a detail screen with five shortcut images, each opening a topic page, plus a flow ad
 * container and four ad icons. initView sizes the top area, wires one shared click listener, sets
 * up the ad icons and flow ad, then hides each icon whose ad key is disabled. The hardware back
 * key and the on-screen back button both go through showExitDialog, which only finishes the
 * activity when the dialog is confirmed. The exiting flag is shared between the two back paths so
 * that only one exit dialog is open at a time.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;

import app.ui.base.AppBaseActivity;
import app.promo.WatermarkDialog;
import app.promo.RewardCallback;
import app.promo.ActivityLauncher;
import app.promo.DialogCallback;
import app.promo.AdManager;

import lib.layer.DialogLayer;

public class HomeTopDetailActivity extends AppBaseActivity {

    @BindView(R.id.cl_top_title)
    public ConstraintLayout mClTopTitle;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    /** 广告相关 */
    @BindView(R.id.iv_close)
    public ImageView iv_close;// 广告关闭按钮
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;// 广告容器
    @BindView(R.id.iv_ad_two)
    public ImageView iv_ad_two;
    @BindView(R.id.iv_ad_one)
    public ImageView iv_ad_one;
    @BindView(R.id.iv_ad_three)
    public ImageView iv_ad_three;
    @BindView(R.id.iv_ad_four)
    public ImageView iv_ad_four;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_top_detail;
    }

    /**
     * True from the moment the exit dialog is requested until either dialog callback runs. While
     * it is true, further back presses are ignored.
     */
    public boolean exiting = false;

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public final void showExitDialog() {
        // A second back press while the dialog is up returns here instead of stacking another
        // dialog.
        if (exiting) {
            return;
        }
        exiting = true;
        AdManager.showExitDialog(this, 5, new DialogCallback() {
            @Override
            public void onConfirm() {
                // The flag is cleared before finish() so the state stays consistent even though
                // the screen is closing.
                exiting = false;
                finish();
            }

            @Override
            public void onCancel() {
                // Cancel only clears the flag, which lets the next back press show the dialog
                // again.
                exiting = false;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);
        setClickListeners();
        // The icons are passed in the order four, two, one, three. The visibility checks below
        // pair them with their keys by name instead.
        AdManager.setupAdIcons(iv_ad_four,iv_ad_two,iv_ad_one,iv_ad_three);
        //初始化广告加载&展示
        AdManager.showFlowAd(this,flt_ad,iv_close,40,"HomeTopDetailActivity");

        // Each icon is hidden independently with GONE, so its space collapses. The pairs are one
        // with policy_introduction, two with process_overview, three with deductions_fo_specific,
        // and four with hot_issues.
        if (!AdManager.isAdEnabled("policy_introduction")) {
            iv_ad_one.setVisibility(View.GONE);
        }
        if (!AdManager.isAdEnabled("process_overview")) {
            iv_ad_two.setVisibility(View.GONE);
        }
        if (!AdManager.isAdEnabled("deductions_fo_specific")) {
            iv_ad_three.setVisibility(View.GONE);
        }
        if (!AdManager.isAdEnabled("hot_issues")) {
            iv_ad_four.setVisibility(View.GONE);
        }
    }

    public final void setClickListeners() {
        // Registers a single listener for the back control and the five shortcut images; onClick
        // tells them apart by view id.
        setClickListeners(new int[]{R.id.ll_back
                , R.id.iv_policy_introduce
                , R.id.iv_declaration_process
                , R.id.iv_special_deduction
                , R.id.iv_common_problem
                , R.id.iv_prove_internal
        }, new ClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so one tap sequence cannot start the same page twice.
                if (isDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_back:
                        // The on-screen back button gets the same confirmation as the hardware
                        // back key.
                        requestExit(HomeTopDetailActivity.this);
                        break;
                    case R.id.iv_policy_introduce:
                        onTrackEvent("007_1.0.0_function5");
                        ActivityLauncher.getInstance().startActivity(HomeTopDetailActivity.this, PolicyIntroductionActivity.class);
                        break;
                    case R.id.iv_declaration_process:
                        onTrackEvent("008_1.0.0_function6");
                        ActivityLauncher.getInstance().startActivity(HomeTopDetailActivity.this, ProcessOverviewActivity.class);
                        break;
                    case R.id.iv_special_deduction:
                        onTrackEvent("004_1.0.0_function2");
                        ActivityLauncher.getInstance().startActivity(HomeTopDetailActivity.this, DeductionsFoSpecificActivity.class);
                        break;
                    case R.id.iv_common_problem:
                        onTrackEvent("009_1.0.0_function7");
                        ActivityLauncher.getInstance().startActivity(HomeTopDetailActivity.this, HotIssuesActivity.class);
                        break;
                    case R.id.iv_prove_internal:
                        onTrackEvent("005_1.0.0_function3");
                        // Outside review state, and with the ad state on, ProveActivity opens only
                        // from inside the watermark dialog, which is then dismissed. Otherwise it
                        // opens directly with no dialog.
                        if(!BFYMethod.isReviewState() && BFYMethod.isShowAdState()){
                            WatermarkDialog.showWatermarkDialog(HomeTopDetailActivity.this, new WatermarkDialog.DialogBinder() {
                                @Override
                                public void bindDialog(DialogLayer anyLayer) {
                                    ActivityLauncher.getInstance().startActivity(HomeTopDetailActivity.this, ProveActivity.class);
                                    anyLayer.dismiss();
                                }
                            }, new RewardCallback() {
                                @Override
                                public void onRewardSuccessShow() {
                                }
                            });
                        }else {
                            ActivityLauncher.getInstance().startActivity(HomeTopDetailActivity.this, ProveActivity.class);
                        }

                        break;

                }
            }
        });
    }

    /**
     * Static forwarder so the anonymous click listener can trigger the instance's exit flow.
     */
    private static void requestExit(HomeTopDetailActivity homeTopDetailActivity) {
        homeTopDetailActivity.showExitDialog();
    }

}
