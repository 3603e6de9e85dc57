/*
 * Wraps the ad library's native express and rewarded video ads, and builds two DialogLayer
 * dialogs. showRewardVideo shows a loading dialog, starts a 4-second CountDownTimer and requests
 * the video. onShowRewardVideo sets rewardShown and cancels the timer, and onCloseRewardVideo acts
 * only while rewardShown is true, so a close without a prior show grants nothing. The flag, the
 * timer and the last express ad are static and shared by all callers, so each showRewardVideo call
 * replaces the previous timer and each showAd load replaces the stored ad.
 */
package app.promo;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.AppGlobals;
import app.ui.base.AppBaseActivity;

import java.util.Properties;
import java.util.Random;

import lib.layer.DialogLayer;
import lib.layer.LayerAnimators;
import lib.layer.LayerCallbacks;

/**
 * 激励视频管理类，避免激励视频加载完成前误触发奖励发放
 */
public class RewardAdHelper {
    /**
     * Reset to false when showRewardVideo starts and again on close, and set true by
     * onShowRewardVideo; only while it is true does a close lead to the reward or the toast.
     */
    public static boolean rewardShown = false;
    /**
     * The most recent ad loaded by showAd; each load overwrites it, and destroyAd releases only
     * this one.
     */
    public static TTNativeExpressAd expressAd;

    /**
     * Holds the timer of the latest showRewardVideo call; getCountDownTimer reads this field, so
     * the show callback cancels whichever timer is current at that moment.
     */
    public static CountDownTimer countDownTimer;//倒计时

    /**
     * 设置广告展示状态
     *
     * @param shown 是否已显示激励视频
     */
    public static boolean setRewardShown(boolean shown) {
        rewardShown = shown;

        return shown;
    }

    /**
     * 获取广告展示状态
     */
    public static boolean isRewardShown() {
        return rewardShown;
    }

    public static CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public static int toAdType(int adType) {
        return adType;
    }


    /**
     * Puts a native express ad into layout and shows iv, whose tap removes it again; iv is null
     * for the exit dialogs. With ads off nothing is requested and both stay hidden.
     */
    public static void showAd(Activity activity, String idKey, FrameLayout layout, ImageView iv, int type, String file_name) {
        if (!AdManager.adsOn()) {
            showAdViews(layout, iv, View.GONE);
            return;
        }
        // Each ad that arrives replaces expressAd and all of layout's children, so only the newest
        // ad view stays inside layout.
        BFYAdMethod.showNativeExpressAd(activity, idKey, ad -> {
            expressAd = ad;
            layout.removeAllViews();
            layout.addView(ad.getExpressAdView());
            showAdViews(layout, iv, View.VISIBLE);
            if (iv != null) {
                iv.setOnClickListener(v -> {
                    layout.removeAllViews();
                    showAdViews(layout, iv, View.GONE);
                });
            }
        });
    }

    /**
     * iv may be null, as in the exit dialogs, so only layout is sure to change.
     */
    private static void showAdViews(FrameLayout layout, ImageView iv, int visibility) {
        layout.setVisibility(visibility);
        if (iv != null) {
            iv.setVisibility(visibility);
        }
    }

    public static void showRewardVideo(AppBaseActivity activity, int type, String idConfig, RewardCallback listener) {
        // Cleared first so that, until this call's video reports it is showing, a close callback
        // grants no reward.
        rewardShown = false;

        // The dialog may be null, so both the null check and isShowing guard the show.
        LoadingDialog progressDialog = DialogUtil.createLoadingDialog(activity, "加载中..");
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }


        //4秒后自动关闭加载弹框并提示
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // After the timeout the toast shows at once, while the loading dialog is dismissed
                // 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, 500);

                ToastUtils.showShort(R.string.net_error_two);

                // Sets the shared AppGlobals.rewardTimeout to 1; the ad request below keeps
                // running.
                AppGlobals.rewardTimeout = 1;
            }
        };
        countDownTimer.start();

        if (PreferenceUtil.getBoolean("newUser", false)){
            StatisticsUtil.trackEvent(activity, "002-1.30600.0-new2");
        }
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), idConfig, new RewardVideoAdCallBack() {

            @Override
            public void onShowRewardVideo(boolean bTTAd) {
                // type picks the show event: 5 and 6 each log their own id, and any other type
                // logs nothing.
                if (type == 5) {
                    StatisticsUtil.trackShow(activity, "018-1.30809.0-huijiao");
                } else if (type == 6) {
                    StatisticsUtil.trackShow(activity, "021-1.30809.0-huijiao");
                }
                setRewardShown(true);
                // The timer cancel and the dismissal go through runOnUiThread, so they happen on
                // the UI thread whatever thread calls onShowRewardVideo.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getCountDownTimer() != null) {
                            getCountDownTimer().cancel();
                        }
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onCloseRewardVideo(boolean rewarded) {
                // Without an onShowRewardVideo earlier in this call, the close is ignored: no
                // reward, no toast.
                if (isRewardShown()) {

                    // Reset before the delayed work, so a repeated close callback finds the flag
                    // false and does nothing.
                    setRewardShown(false);
                    toAdType(0);

                    // The outcome is handled 500 ms after the close: rewarded true calls
                    // listener.onRewardSuccessShow, and false shows a toast instead.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (rewarded) {
                                if (PreferenceUtil.getBoolean("newUser", false)) {
                                    StatisticsUtil.trackEvent(activity, "003-1.30600.0-new3");
                                }
                                listener.onRewardSuccessShow();
                            } else {
                                Toast.makeText(activity, "未看完，不能获得奖励！", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, 500);
                }
                return;
            }

            @Override
            public void onGetReward(boolean mHasShowDownloadActive, int rewardType, String rewardName, int rewardAmount, String errorMsg) {

            }

            @Override
            public void onErrorRewardVideo(boolean isLua, String platform, int code, boolean isCurrent) {
                Properties properties = new Properties();
                // platform must be non-null, since equals is called on it; "tt" maps to one key
                // and any other platform to the other, with the error code stored as a string.
                properties.setProperty(platform.equals("tt") ? "chuanshanjia" : "youlianghui", String.valueOf(code));
            }
        });
    }


    /**
     * Releases the last ad stored by showAd, if there is one; expressAd keeps its reference
     * afterwards.
     */
    public static void destroyAd() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Shows a modal declaration dialog that neither the back key nor an outside tap can close.
     * ok_tv calls callback.onConfirm and no_tv calls onCancel, each then dismissing; close_iv
     * dismisses without calling either.
     */
    public static void showDeclarationDialog(AppBaseActivity activity, DialogCallback callback) {
        DialogLayer dialog = DialogLayer.with(activity);
        dialog
                .contentView(R.layout.dialog_declaraction)//布局
                .cancelableOnTouchOutside(false)//按空白处消失
                .cancelableOnKeyBack(false)//返回键消失
                .backgroundColor(activity.getResources().getColor(R.color.black_60))
                .gravity(Gravity.CENTER)//设置位置
                .animDuration(1000L)
                .onVisibleChangeListener(new LayerCallbacks.OnVisibleChangeListener() {
                    @Override
                    public void onDismiss(DialogLayer d) {
                        d.getView(R.id.iv_anim).clearAnimation();
                    }

                    @Override
                    public void onShow(DialogLayer d) {

                    }
                })
                .bindData(layer -> {
                    // iv_anim's background must be an AnimationDrawable, or the cast that starts
                    // it throws ClassCastException.
                    ImageView iv_anim = layer.getView(R.id.iv_anim);
                    TextView tv_people_number = layer.getView(R.id.tv_people_number);
                    TextView tv_minute = layer.getView(R.id.tv_minute);
                    ((AnimationDrawable) iv_anim.getBackground()).start();
                    Random random = new Random();
                    // nextInt(3000000) yields 0 to 2,999,999, so the shown count falls between
                    // 1,000,000 and 3,999,999.
                    tv_people_number.setText(1000000 + random.nextInt(3000000) + "");
                    // Gives a value in [600, 1900) with two decimals; for example, nextDouble 0.5
                    // gives 0.5 × 1300 + 600 = 1250.00.
                    tv_minute.setText(String.format("%.2f", random.nextDouble() * (1900 - 600) + 600));

                    ImageView iv_ad_flag1 = layer.getView(R.id.iv_ad_flag);
                    ImageView iv_ad_flag2 = layer.getView(R.id.iv_ad_flag2);

                    // The ad badges are hidden in review state or when ads are off.
                    if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                        iv_ad_flag1.setVisibility(View.GONE);
                        iv_ad_flag2.setVisibility(View.GONE);
                    }
                })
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
                .onClick((layer, v) -> {
                    callback.onConfirm();
                    layer.dismiss();
                }, R.id.ok_tv, new int[0])
                .onClick((layer, v) -> {
                    callback.onCancel();
                    layer.dismiss();
                }, R.id.no_tv, new int[0])
                .onClickToDismiss(R.id.close_iv, new int[0])
                .show();
    }

    /**
     * Shows a notification prompt that the back key cannot close. tv_sure asks StatisticsUtil to
     * request notifications and then dismisses; tvNotKnow only dismisses.
     */
    public static void showPushDialog(MainActivity activity) {
        DialogLayer dialog = DialogLayer.with(activity);
        dialog.contentView(R.layout.dialog_push)
                .cancelableOnKeyBack(false)
                .backgroundColor(ContextCompat.getColor(activity, R.color.color_000000_80))
                .onClick(R.id.tv_sure, (layer, view) -> {
                    StatisticsUtil.requestNotification(activity);
                    layer.dismiss();
                })
                .onClick(R.id.tvNotKnow, (layer, view) -> {

                    layer.dismiss();
                })

                .show();
    }
}
