/*
 * Shows the process overview page. Unlike the sibling pages, it registers the back click listener
 * before asking for the page ad and the flow ad. Back presses and the tv_back view both call
 * exitWithAd, which opens the exit dialog under key 0 and finishes only on confirm. onDestroy
 * calls the ad library's onDestroy after the base class.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bfy.adlibrary.BFYAdMethod;

import app.ui.base.AppBaseActivity;
import app.promo.AdManager;
import app.promo.DialogCallback;

import java.text.SimpleDateFormat;

public class ProcessOverviewActivity extends AppBaseActivity {
    private SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.iv_close_one)
    public ImageView iv_close_one;
    @BindView(R.id.iv_close_two)
    public ImageView iv_close_two;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    /**
     * Keeps exitWithAd from opening a second dialog; it is cleared on both confirm and cancel.
     */
    public boolean closing = false;

    public final void exitWithAd() {
        if (closing) return;
        closing = true;
        AdManager.showExitDialog(this, 0, new DialogCallback() {
            @Override
            public void onConfirm() {
                closing = false;
                finish();
            }

            @Override
            public void onCancel() {
                closing = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BFYAdMethod.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_overview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setClickListeners(new int[]{R.id.tv_back}, new AppBaseActivity.ClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps reported by isDoubleClick are dropped before the id check.
                if (AppBaseActivity.isDoubleClick()) {
                    return;
                }

                int id = view.getId();
                if (id == R.id.tv_back) {
                    exitWithAd();
                }

            }
        });

        // The shared page-ad flag is cleared just before this page requests its page ad.
        AdManager.pageAdShown = false;

        // The callbacks are empty, so dismissing the page ad leaves this page as it is.
        AdManager.showPageAd(this, "process_overview", new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });

        AdManager.showFlowAd(this, flt_ad, iv_close, 40, "ProcessOverviewActivity");

    }
}
