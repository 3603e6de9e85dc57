package app.promo;

import android.animation.Animator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;

import m.a.a.c_2;
import m.a.a.d_2;
import m.a.a.f_2;

import app.ads.AdConfigLookup;
import app.ui.base.AppBaseActivity;

/**
 * 水印弹窗工具类
 */
public class WatermarkDialog {

    /**
     * activity must be an AppBaseActivity, because the ok_tv handler casts it for showRewardVideo.
     */
    public static void showWatermarkDialog(Activity activity, DialogBinder binder, RewardCallback callback) {
        d_2 dialog = d_2.a(activity);
        dialog
                .b(R.layout.dialog_no_water_marker)//布局
                .b(false)//按空白处消失
                .a(false)//返回键消失
                .a(activity.getResources().getColor(R.color.black_60))
                .d(Gravity.CENTER)//设置位置
                .a(1000L)
                .a(new f_2.m_2() {
                    @Override
                    public Animator a(View view) {
                        return c_2.b(view);
                    }

                    @Override
                    public Animator b(View view) {
                        return c_2.a(view);
                    }
                })
                .a(new f_2.n_2() {
                    @Override
                    public void a(d_2 layer) {
                        // The ad marker is hidden in review state or when ads are turned off.
                        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                            ImageView ivAdFlag1 = layer.c(R.id.iv_ad_flag);
                            ivAdFlag1.setVisibility(View.GONE);
                        }
                    }
                })
                .a((dialog1, v) -> {
                    // close_iv and no_tv share this handler. Only in review state or with ads
                    // off, where there is no video to watch, does closing call onRewardSuccessShow.
                    if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                        callback.onRewardSuccessShow();
                    }
                    dialog1.a();
                }, R.id.close_iv, new int[]{R.id.no_tv})

                .a(R.id.ok_tv, new f_2.o_2() {
                    @Override
                    public void a(d_2 layer, View view) {
                        // The dialog stays open while the video plays; binder gets it only after a
                        // completed reward.
                        RewardAdHelper.showRewardVideo((AppBaseActivity) activity, 1, AdConfigLookup.getConfigValue("adJson5", ""), new RewardCallback() {
                            @Override
                            public void onRewardSuccessShow() {
                                binder.bindDialog(layer);
                            }
                        });
                    }
                })
                .b();
    }

    public interface DialogBinder {
        void bindDialog(d_2 holder);
    }
}
