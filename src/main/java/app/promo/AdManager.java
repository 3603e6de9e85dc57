package app.promo;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

import app.ads.AdConfigLookup;
import app.ui.base.AppBaseActivity;

import lib.layer.DialogLayer;

/**
 * Ads and the dialogs around them. Ads are on when the ad switch is on and review state is off.
 */
public class AdManager {
    /**
     * Set once the page on screen has requested its page ad; each page clears it before asking.
     */
    public static boolean pageAdShown = false;

    public static boolean isAdEnabled(String key) {
        return adsOn() && !"off".equals(AdConfigLookup.getConfigValue(key, "on"));
    }

    /**
     * Hides the ad markers while ads are off.
     */
    public static void setupAdIcons(View... views) {
        if (adsOn()) {
            return;
        }
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showFlowAd(Activity activity, FrameLayout layout, ImageView closeView, int type, String name) {
        RewardAdHelper.showAd(activity, AdConfigLookup.getConfigValue("adJson" + type, ""), layout, closeView, type, name);
    }

    /**
     * Asks whether to leave: leave is onConfirm, stay is onCancel. With ads on, the dialog carries
     * the ad of the given slot.
     */
    public static void showExitDialog(Activity activity, int slot, DialogCallback callback) {
        confirmDialog(activity, "确定要离开当前页面吗？", callback::onConfirm, callback::onCancel)
                .bindData(layer -> showFlowAd(activity, layer.getView(R.id.flt_dialog_ad), null, slot, "exit_dialog_" + slot))
                .show();
    }

    /**
     * Requests the page's full-screen ad at most once per launch: the "<key>_show_ad_boolean"
     * preference, which MainActivity clears, records it. Its close is onConfirm, its error onCancel.
     */
    public static void showPageAd(Activity activity, String key, DialogCallback callback) {
        String shownKey = key + "_show_ad_boolean";
        if (pageAdShown || !isAdEnabled(key) || PreferenceUtil.getBoolean(shownKey, false)) {
            return;
        }
        pageAdShown = true;
        PreferenceUtil.put(shownKey, true);
        BFYAdMethod.showFullScreenVideoAd(activity, BFYConfig.getAdServer(), AdConfigLookup.getConfigValue("adJson", ""), new FullScreenVideoAdCallback() {
            @Override
            public void onRewardSuccessShow() {
            }

            @Override
            public void OnClose() {
                callback.onConfirm();
            }

            @Override
            public void error(boolean hasError, String errorMsg, int ad_source) {
                callback.onCancel();
            }
        });
    }

    /**
     * With ads off the load finishes at once. Otherwise the text is shown first: ok plays a reward
     * video and the load finishes once it is watched; cancel is a load error.
     */
    public static void showRewardDialog(Activity activity, String text, boolean showSplash, LoadCallback callback) {
        if (!adsOn()) {
            callback.onLoadFinish(showSplash);
            return;
        }
        confirmDialog(activity, text,
                () -> RewardAdHelper.showRewardVideo((AppBaseActivity) activity, 1, AdConfigLookup.getConfigValue("adJson", ""),
                        () -> callback.onLoadFinish(showSplash)),
                callback::onLoadError)
                .show();
    }

    private static DialogLayer confirmDialog(Activity activity, String text, Runnable onOk, Runnable onCancel) {
        return DialogLayer.with(activity)
                .contentView(R.layout.dialog_confirm)
                .cancelableOnTouchOutside(false)
                .cancelableOnKeyBack(false)
                .backgroundColor(ContextCompat.getColor(activity, R.color.black_60))
                .bindData(layer -> ((TextView) layer.getView(R.id.tv_dialog_text)).setText(text))
                .onClick((layer, view) -> {
                    layer.dismiss();
                    onOk.run();
                }, R.id.tv_dialog_ok)
                .onClick((layer, view) -> {
                    layer.dismiss();
                    onCancel.run();
                }, R.id.tv_dialog_cancel);
    }

    static boolean adsOn() {
        return BFYMethod.isShowAdState() && !BFYMethod.isReviewState();
    }
}
