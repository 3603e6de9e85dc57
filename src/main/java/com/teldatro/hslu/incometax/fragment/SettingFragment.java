/*
 * Runs the settings screen. initView fills in the app name and a version line, hides that line
 * until a quick run of taps on the about row reveals it, and sets the update badge and the red
 * point. Taps on six rows go through onClick, which routes by view id to closing the activity,
 * opening an activity or URL, or checking for an update. clickCount and lastClickTime keep the tap
 * state between calls to isEasterEggTriggered.
 */
package com.teldatro.hslu.incometax.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.blankj.utilcode.util.ToastUtils;

import app.ads.GradleDependencies;
import app.ui.base.AppBaseActivity;
import app.ui.base.AppBaseFragment;
import app.util.common.info.AppInfo;

/**
 * 该页面为设置页面
 */
@SuppressLint("NonConstantResourceId")
public class SettingFragment extends AppBaseFragment {

    @BindView(R.id.text_view_app_name)
    public TextView text_view_app_name;

    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    @BindView(R.id.red_point_view)
    public View mRedPointView;

    @BindView(R.id.cl_about)
    public LinearLayout cl_about;

    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;

    /**
     * Counts taps on the about row that each came within 400 ms of the one before; lastClickTime
     * is the time of the latest tap in milliseconds.
     */
    public int clickCount = 0;
    public long lastClickTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (!this.isAdded()) return;
        refreshUpdateBadge();
        text_view_app_name.setText(AppInfo.getAppName());
        // Produces the label, the version name and a dependency version after a slash, for example
        // "<label> 1.2.0/3.4".
        tvVersionCode.setText(
                String.format(
                        "%s %s/%s",

                        getString(R.string.version),
                        AppInfo.getVersionName(),
                        BFYMethod.getRelyVersion(GradleDependencies.dependencyLines)
                )
        );

        MyApplication.showRedPoint(mRedPointView);

        // 隐藏版本号
        tvVersionCode.setVisibility(View.INVISIBLE);

        // The version line is set to INVISIBLE rather than GONE, so it keeps its space in the
        // layout and revealing it does not shift other views.
        cl_about.setOnClickListener(v -> {
            if (isEasterEggTriggered()) {
                tvVersionCode.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void openPrivacyPolicy() {
        // A missing key defaults to 0 on both sides, so with no remote value nothing is stored.
        // The remote value must parse as a decimal int, or parseInt throws NumberFormatException
        // before the URL opens.
        int localVersion = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        int remoteVersion = Integer.parseInt(
                BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0")
        );

        // Storing the remote number makes this branch run once per new remote version. For
        // example, local 2 and remote 3 stores 3, and the next open compares 3 with 3 and skips
        // it.
        if (localVersion < remoteVersion) {
            PreferenceUtil.put("localPrivacyPolicy", remoteVersion);
            MyApplication.showRedPoint(mRedPointView);
        }

        BFYMethod.openUrl((BFYBaseActivity) activity, UrlType.UrlTypePrivacy);
    }

    public final void refreshUpdateBadge() {
        if (!isAdded()) {
            return;
        }
        // The flag is read at call time, and INVISIBLE keeps the badge's space when there is no
        // update.
        if (MyApplication.updateAvailable) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.push_attention, R.id.push_contact, R.id.push_privacy, R.id.push_termsofuse, R.id.push_update})
    public void onClick(View view) {
        // A tap within 1000 ms of the previous one, as judged by the base class, is ignored for
        // all six rows.
        if (isFastClickWithin(1000)) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.push_attention) {
            startActivity(new Intent(activity, AttentionActivity.class));
        } else if (id == R.id.push_contact) {
            startActivity(new Intent(activity, ContactUsActivity.class));
        } else if (id == R.id.push_privacy) {
            // The privacy and terms branches cast activity to BFYBaseActivity and to
            // AppBaseActivity, so the host must be both types.
            openPrivacyPolicy();
        } else if (id == R.id.push_termsofuse) {
            BFYMethod.openUrl((AppBaseActivity) activity, UrlType.UrlTypeUserAgreement);
        } else if (id == R.id.push_update) {
            BFYMethod.getUpdateType(false, true, showUpdateType -> {
                // The result can come back after the fragment is removed; without this check,
                // getResources and activity would be used on a detached fragment.
                if (!this.isAdded()) {
                    return;
                }
                if (showUpdateType == ShowUpdateType.ShowUpdateTypeNone) {
                    ToastUtils.showShort(getResources().getString(R.string.latest_version));
                    return;
                }
                BFYMethod.updateApk(activity);
            });
        }
    }

    public final boolean isEasterEggTriggered() {
        // lastClickTime starts at 0, so the first tap resets clickCount to 0. Five more taps, each
        // under 400 ms after the previous one, raise it to 5, and that sixth tap returns true. A
        // pause of 400 ms or more starts the count over at 0.
        long currentTime = System.currentTimeMillis();
        // 基于上次点击时间判断是否增加计数
        if (Math.abs(currentTime - lastClickTime) < 400) { // 允许400毫秒内的连续点击
            clickCount++;
        } else {
            // 如果点击时间间隔过长，重置计数
            clickCount = 0;
        }
        lastClickTime = currentTime;
        // After a hit the count restarts at 0, but lastClickTime stays current, so one more quick
        // tap counts as 1.
        if (clickCount >= 5) {
            clickCount = 0; // 重置计数
            return true;
        }
        return false;
    }
}
