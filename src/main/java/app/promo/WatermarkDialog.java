/*
 * Shows a modal dialog offering to remove a watermark by watching a rewarded video. ok_tv starts
 * RewardAdHelper.showRewardVideo with the adJson5 config. When the reward is granted, the caller's
 * binder receives the dialog layer, which ok_tv does not dismiss. The callback is used only on the
 * close path. Neither the back key nor an outside tap closes the dialog.
 */
package app.promo;

import android.animation.Animator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;

import lib.layer.DialogLayer;
import lib.layer.LayerAnimators;
import lib.layer.LayerCallbacks;

import app.ads.AdConfigLookup;
import app.ui.base.AppBaseActivity;

/**
 * 水印弹窗工具类
 */
public class WatermarkDialog {

    /**
     * activity must be an AppBaseActivity, because the ok_tv handler casts it before calling
     * showRewardVideo.
     */
    public static void showWatermarkDialog(Activity activity, DialogBinder binder, RewardCallback callback) {
        DialogLayer dialog = DialogLayer.with(activity);
        dialog
                .contentView(R.layout.dialog_no_water_marker)//布局
                .cancelableOnTouchOutside(false)//按空白处消失
                .cancelableOnKeyBack(false)//返回键消失
                .backgroundColor(activity.getResources().getColor(R.color.black_60))
                .gravity(Gravity.CENTER)//设置位置
                .animDuration(1000L)
                .contentAnimator(new LayerCallbacks.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View view) {
                        return LayerAnimators.zoomIn(view);
                    }

                    @Override
                    public Animator createOutAnimator(View view) {
                        return LayerAnimators.zoomOut(view);
                    }
                })
                .bindData(new LayerCallbacks.DataBinder() {
                    @Override
                    public void bind(DialogLayer layer) {
                        // The badge is hidden in exactly the cases in which closing the dialog
                        // grants the reward directly.
                        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                            ImageView ivAdFlag1 = layer.getView(R.id.iv_ad_flag);
                            ivAdFlag1.setVisibility(View.GONE);
                        }
                    }
                })
                .onClick((dialog1, v) -> {
                    // close_iv and no_tv share this handler. Only in review state or with ads
                    // off, where there is no video to watch, does closing call onRewardSuccessShow.
                    if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                        callback.onRewardSuccessShow();
                    }
                    dialog1.dismiss();
                }, R.id.close_iv, new int[]{R.id.no_tv})

                .onClick(R.id.ok_tv, new LayerCallbacks.OnClickListener() {
                    @Override
                    public void onClick(DialogLayer layer, View view) {
                        // Type 1 is neither 5 nor 6, so showRewardVideo logs no show event for
                        // this dialog.
                        RewardAdHelper.showRewardVideo((AppBaseActivity) activity, 1, AdConfigLookup.getConfigValue("adJson5", ""), new RewardCallback() {
                            @Override
                            public void onRewardSuccessShow() {
                                // Runs only after a completed video, 500 ms after it closes, with
                                // the dialog still open.
                                binder.bindDialog(layer);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Lets the caller change the dialog's views after a reward, given the DialogLayer that is
     * still showing.
     */
    public interface DialogBinder {
        void bindDialog(DialogLayer holder);
    }
}
