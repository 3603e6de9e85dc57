/*
 * Runs the materials download screen. initView fits the top view and hides an ad image when
 * BFYMethod reports review state or ads turned off. A tap on the download row records two
 * statistics events and opens a reward dialog that is given a MaterialsCallback holding this
 * fragment. downloadReport asks for storage write permission; once it is granted, a fixed PDF is
 * downloaded through the host activity, and a refusal shows a short toast. The two static methods
 * let other classes start the download and reach the host activity.
 */
package com.teldatro.hslu.incometax.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.AppBaseActivity;
import app.ui.base.AppBaseFragment;
import app.ui.fragment.MaterialsCallback;
import app.promo.AdManager;
import app.promo.DownloadHelper;
import app.promo.ResultCallback;
import app.promo.StatisticsUtil;
import app.shared.base.core.promo.PermissionHelper;

/**
 * 该页面资料下载
 */

public class MaterialsFragment extends AppBaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.iv_ad_materials)
    public ImageView iv_ad_materials;

    @BindView(R.id.iv_materials_close)
    public ImageView iv_materials_close;

    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materials;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);

        // Either condition alone hides the ad image; otherwise it keeps the visibility set in the
        // layout.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            iv_ad_materials.setVisibility(View.GONE);
        }

        setClickListeners(new int[]{R.id.rtl_download}, v -> {
            // Taps that the base class counts as a double click are dropped before any event is
            // tracked.
            if (AppBaseFragment.isDoubleClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.rtl_download) {
                StatisticsUtil.trackEventValue(activity,"009-1.30809.0-new5","类型","参与下载文件");
                StatisticsUtil.trackEventValue(activity,"008-1.30600.0-new4","类型","参与下载文件");
                AdManager.showRewardDialog(activity, "视频后进行报表下载！", false, new MaterialsCallback(this));
            }
        });

        AdManager.showFlowAd(activity, flt_ad, iv_materials_close, 40, "MaterialsFragment");

    }

    public final void downloadReport() {

        // The key string, request code 123 and the explanation text all go to PermissionHelper.
        // The result arrives later in onResult.
        PermissionHelper.request(
                activity,
                "storge_materials",
                123,
                "存储权限：用于保存报表到本地！",
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new ResultCallback() {
                    @Override
                    public void onResult(boolean isGranted) {
                        if (isGranted) {
                            DownloadHelper.startDownload(
                                    (AppBaseActivity) getHostActivity(MaterialsFragment.this),
                                    "http://downloads.example/个人所得税年度自行纳税申报表（A表、简易版、问答版）.pdf"
                            );
                        } else {
                            ToastUtils.showShort("保存报表需要存储权限！");
                        }
                    }
                }
        );
    }

    public static void triggerDownload(MaterialsFragment fragment) {
        fragment.downloadReport();
    }

    public static Activity getHostActivity(MaterialsFragment fragment) {
        return fragment.activity;
    }

}
