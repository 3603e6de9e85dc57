/*
 * Home screen that checks a monthly amount typed by the user, puts the calculation result behind a
 * rewarded video when ads are allowed, and opens the other feature screens from one click handler.
 * initView hides ad badges according to configuration, decides whether the update badge shows,
 * posts a delayed pulsing finger hint and shuffles icons into nine message views. onHiddenChanged
 * restarts or stops that hint as the fragment is shown or hidden. onResume recomputes the shared
 * update flag in MyApplication each time the screen returns.
 */
package com.teldatro.hslu.incometax.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.activity.DeclarationActivity;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.HomeTopDetailActivity;
import com.teldatro.hslu.incometax.activity.HotIssuesActivity;
import com.teldatro.hslu.incometax.activity.NewOrderActivity;
import com.teldatro.hslu.incometax.activity.PolicyIntroductionActivity;
import com.teldatro.hslu.incometax.activity.ProcessOverviewActivity;
import com.teldatro.hslu.incometax.activity.SettingActivity;
import com.teldatro.hslu.incometax.only_watch.OnlyWatchActivity;
import com.teldatro.hslu.incometax.utils.HomeMessageView;
import com.blankj.utilcode.util.ToastUtils;

import app.ads.AdConfigLookup;
import app.ads.NoticeContent;
import app.promo.ActivityLauncher;
import app.promo.AdManager;
import app.promo.RewardAdHelper;
import app.promo.RewardCallback;
import app.promo.StatisticsUtil;
import app.ui.base.AppBaseActivity;
import app.ui.base.AppBaseFragment;
import app.util.common.info.AppInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends AppBaseFragment {
    @BindView(R.id.iv_ad_one)
    public ImageView iv_ad_one;
    @BindView(R.id.iv_ad_two)
    public ImageView iv_ad_two;
    @BindView(R.id.iv_ad_three)
    public ImageView iv_ad_three;
    @BindView(R.id.iv_ad_zero)
    public ImageView iv_ad_zero;

    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    @BindView(R.id.edt_money)
    public EditText edt_money;

    @BindView(R.id.flt_home_ad)
    public FrameLayout flt_home_ad;
    @BindView(R.id.iv_home_ad)
    public ImageView iv_home_ad;
    @BindView(R.id.iv_home_ad_close)
    public ImageView iv_home_ad_close;

    @BindView(R.id.flt_home_ad_two)
    public FrameLayout flt_home_ad_two;
    @BindView(R.id.iv_home_ad_close_two)
    public ImageView iv_home_ad_close_two;

    @BindView(R.id.flt_home_ad_three)
    public FrameLayout flt_home_ad_three;
    @BindView(R.id.iv_home_ad_close_three)
    public ImageView iv_home_ad_close_three;

    @BindView(R.id.flt_home_ad_four)
    public FrameLayout flt_home_ad_four;
    @BindView(R.id.iv_home_ad_close_four)
    public ImageView iv_home_ad_close_four;

    /**
     * Reused on every setRandomImages call; it holds the shuffled order of the icon ids, and its
     * first nine entries go to the message views.
     */
    public List<Integer> shuffledImageIds = new ArrayList<>();

    @BindView(R.id.red_point_view_act)
    public View red_point_view_act;
    @BindView(R.id.iv_finger)
    public ImageView iv_finger;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.hmv_one)
    public HomeMessageView hmv_one;
    @BindView(R.id.hmv_two)
    public HomeMessageView hmv_two;
    @BindView(R.id.hmv_three)
    public HomeMessageView hmv_three;
    @BindView(R.id.hmv_four)
    public HomeMessageView hmv_four;
    @BindView(R.id.hmv_five)
    public HomeMessageView hmv_five;
    @BindView(R.id.hmv_six)
    public HomeMessageView hmv_six;
    @BindView(R.id.hmv_seven)
    public HomeMessageView hmv_seven;
    @BindView(R.id.hmv_eight)
    public HomeMessageView hmv_eight;
    @BindView(R.id.hmv_nine)
    public HomeMessageView hmv_nine;


    @BindView(R.id.iv_ad_flag)
    public ImageView mIvAdFlag;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    @BindView(R.id.iv_home_screen)
    public ImageView iv_home_screen;


    public boolean isClickBusy = false;


    // Fills the nine message views with the icon ids in random order
    public final void setRandomImages() {
        // Clearing first stops repeated calls from growing the list. messageIconIds needs at least
        // nine entries or the get calls below throw IndexOutOfBoundsException. Any extra ids are
        // shuffled but never shown.
        shuffledImageIds.clear();
        for (int imageId : NoticeContent.messageIconIds) {
            shuffledImageIds.add(imageId);
        }
        Collections.shuffle(shuffledImageIds);

        hmv_one.setImage(shuffledImageIds.get(0));
        hmv_two.setImage(shuffledImageIds.get(1));
        hmv_three.setImage(shuffledImageIds.get(2));
        hmv_four.setImage(shuffledImageIds.get(3));
        hmv_five.setImage(shuffledImageIds.get(4));
        hmv_six.setImage(shuffledImageIds.get(5));
        hmv_seven.setImage(shuffledImageIds.get(6));
        hmv_eight.setImage(shuffledImageIds.get(7));
        hmv_nine.setImage(shuffledImageIds.get(8));
    }


    public HomeFragment() {

    }

    public final void showFingerHint() {
        // The runnable checks isAdded because the fragment may be detached during the one-second
        // wait. Each call posts a fresh runnable, so showing the fragment several times quickly
        // queues several starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;

                iv_finger.setVisibility(View.VISIBLE);
                startFingerAnimation();
            }
        }, 1000);
    }

    public void startFingerAnimation() {
        if (!isAdded()) return;

        // The pivot is the view's centre in absolute pixels, read from its size when this runs: a
        // 100-pixel-wide finger pivots at x 50. If the view has not been measured yet, width and
        // height are 0 and the scaling centres on its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, ScaleAnimation.ABSOLUTE, iv_finger.getWidth() / 2f, ScaleAnimation.ABSOLUTE, iv_finger.getHeight() / 2f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(true);
        // REVERSE with an infinite repeat makes the finger pulse from 1.1 to 0.9 and back, one
        // second each way, until onHiddenChanged calls clearAnimation.
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        iv_finger.startAnimation(scaleAnimation);
    }

    @OnClick({R.id.tv_process_overview, R.id.ok_tv, R.id.iv_delete, R.id.iv_setting, R.id.iv_knowledge, R.id.rtl_more, R.id.rtl_annual_remittance, R.id.tv_hot_issues, R.id.tv_policy_introduction, R.id.rtl_new_order})
    public void onClick(View view) {
        if (isDoubleClick()) return;
        if (isClickBusy) return;
        switch (view.getId()) {
            case R.id.iv_setting:
                SettingActivity.startActivity(activity);
                break;
            case R.id.rtl_more://更多
                ActivityLauncher.getInstance().startActivity(activity, HomeTopDetailActivity.class);
                break;
            // Clearing the text fires afterTextChanged in the watcher set up in initView, which
            // hides this delete icon again.
            case R.id.iv_delete:
                edt_money.setText("");
                break;
            case R.id.rtl_new_order:
                NewOrderActivity.startActivity(activity);

                break;
            case R.id.iv_knowledge:
                startActivity(new Intent(requireContext(), OnlyWatchActivity.class));
                break;
            case R.id.ok_tv: //点击确认,首页的计算结果
                // The input is trimmed before the check, so spaces alone count as blank. Only the
                // exact text "0" is rejected as zero, so "00" or "0.5" go on to the calculation.
                String money = edt_money.getText().toString().trim();
                if (money.equals("") || money.equals("0")) {
                    ToastUtils.showShort("请输入您的月工资");
                    return;
                }
                // The tracking events are sent only after the input has passed the check above,
                // whichever branch follows.
                onTrackError("017_1.5.5_function15");
                onTrackEvent("017_1.5.5_function15");
                StatisticsUtil.trackEventValue(activity, "009-1.30809.0-new5", "类型", "参与查询退税计算功能");
                StatisticsUtil.trackEventValue(activity, "008-1.30600.0-new4", "类型", "参与查询退税计算功能");

                // When not in review and ads are on, the result screen is reached only through the
                // rewarded-video callback. Otherwise the same two preferences are written and the
                // screen opens at once.
                if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                    RewardAdHelper.showRewardVideo((AppBaseActivity) activity, 1, AdConfigLookup.getConfigValue("adJson22", ""), new RewardCallback() {
                        @Override
                        public void onRewardSuccessShow() {
                            // The reward arrives asynchronously, so a detached fragment drops it
                            // without saving or navigating. The flag and the amount are written to
                            // preferences before the result activity is started.
                            if (!isAdded()) return;
                            PreferenceUtil.put("is_show_calculation", true);
                            PreferenceUtil.put("activity_home_calculation_result_money", edt_money.getText().toString().trim());
                            ActivityLauncher.getInstance().startActivity(activity, HomeCalculationResultActivity.class);
                        }
                    });
                } else {
                    PreferenceUtil.put("is_show_calculation", true);
                    PreferenceUtil.put("activity_home_calculation_result_money", edt_money.getText().toString());
                    ActivityLauncher.getInstance().startActivity(activity, HomeCalculationResultActivity.class);
                }
                break;
            case R.id.rtl_annual_remittance://点击年度汇算,进入到报税
                onTrackError("010_1.0.0_function8");
                onTrackEvent("010_1.0.0_function8");

                StatisticsUtil.trackEvent(activity, "016-1.30809.0-huijiao");
                StatisticsUtil.trackEventValue(activity, "009-1.30809.0-new5", "类型", "参与年度汇缴功能");
                StatisticsUtil.trackEventValue(activity, "008-1.30600.0-new4", "类型", "参与年度汇缴功能");
                // Only this case logs the extra plain trackEvent before the two value events.
                ActivityLauncher.getInstance().startActivity(activity, DeclarationActivity.class);
                break;
            case R.id.tv_process_overview:
                onTrackError("008_1.0.0_function6");
                onTrackEvent("008_1.0.0_function6");
                ActivityLauncher.getInstance().startActivity(activity, ProcessOverviewActivity.class);
                break;
            case R.id.tv_hot_issues:
                onTrackError("009_1.0.0_function7");
                onTrackEvent("009_1.0.0_function7");
                ActivityLauncher.getInstance().startActivity(activity, HotIssuesActivity.class);
                break;
            case R.id.tv_policy_introduction:
                onTrackError("007_1.0.0_function5");
                onTrackEvent("007_1.0.0_function5");
                ActivityLauncher.getInstance().startActivity(activity, PolicyIntroductionActivity.class);
                break;

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Views are touched below, so a detached fragment returns before any of them are used.
        if (!isAdded()) return;

        // Showing the fragment again posts a new delayed hint. Hiding it stops the endless pulse
        // and makes the finger INVISIBLE, so it keeps its place in the layout.
        if (!hidden) {
            showFingerHint();
        } else {
            iv_finger.clearAnimation();
            iv_finger.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) return;

        // Both config values are parsed as integers, so a non-numeric value throws
        // NumberFormatException here. For example, update version 12 against app code 10 sets the
        // shared flag to true.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            MyApplication.updateAvailable = true;
        } else {
            MyApplication.updateAvailable = false;
        }
        // updateRedPoint runs first. Whatever it sets, the red point then ends up GONE whenever an
        // update is available.
        MyApplication.updateRedPoint(red_point_view_act);
        if (MyApplication.updateAvailable) {
            red_point_view_act.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("Anoisc", "initView: " + android.os.Build.VERSION.RELEASE);
        tv_app_name.setText(AppInfo.getAppName());
        //这是,自定义高度 :
        adjustTopHeight(iv_home_screen);

        // Each small badge belongs to one feature key: new_order to iv_ad_zero,
        // policy_introduction to iv_ad_one, process_overview to iv_ad_two and hot_issues to
        // iv_ad_three. Only a disabled key hides its badge; an enabled key leaves the visibility
        // from setupAdIcons and the layout.
        AdManager.setupAdIcons(mIvAdFlag, iv_ad_two, iv_ad_one, iv_ad_three, iv_ad_zero);
        //判断如果他们不是ad可见模式,那么其他4个提示"ad"的小图标,都隐藏起来,
        if (!AdManager.isAdEnabled("new_order")) {
            iv_ad_zero.setVisibility(View.GONE);
        }
        if (!AdManager.isAdEnabled("policy_introduction")) {
            iv_ad_one.setVisibility(View.GONE);
        }
        if (!AdManager.isAdEnabled("process_overview")) {
            iv_ad_two.setVisibility(View.GONE);
        }
        if (!AdManager.isAdEnabled("hot_issues")) {
            iv_ad_three.setVisibility(View.GONE);
        }

        edt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows for any non-empty text, even spaces that the OK check
                // treats as blank.
                if (iv_delete == null) return;
                if (editable == null) return;

                if (editable.toString().length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
        // Returning false leaves the keyboard action key to its default handling.
        edt_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        // In review state, or when ads are off, the ad flag and the home ad image are hidden.
        // Otherwise their visibility stays as the layout and setupAdIcons left it.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            mIvAdFlag.setVisibility(View.GONE);
            iv_home_ad.setVisibility(View.GONE);
        }

        // Same version comparison as onResume. Here an update shows iv_new_update and makes the
        // red point INVISIBLE; onResume then applies its own GONE rule each time the screen
        // resumes.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            MyApplication.updateAvailable = true;
            iv_new_update.setVisibility(View.VISIBLE);
            red_point_view_act.setVisibility(View.INVISIBLE);
        } else {
            MyApplication.updateAvailable = false;
            iv_new_update.setVisibility(View.GONE);
        }

        // The hint is posted with a one-second delay, so setRandomImages finishes well before the
        // finger appears.
        showFingerHint();
        setRandomImages();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
