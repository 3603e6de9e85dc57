/*
 * Shows the policy introduction page with a flow ad and a page ad. The back key and the tv_back
 * view both go to exitWithAd, which finishes only after the exit dialog (key 8) is confirmed.
 * initView runs the flow ad first, then the flag reset and page ad, then the click listener.
 * onDestroy also calls the ad library's onDestroy after the base class.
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

public class PolicyIntroductionActivity extends AppBaseActivity {
    private SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * True while the exit dialog is up; a back press during that time returns at once, and either
     * dialog callback clears it.
     */
    public boolean closing = false;

    public final void exitWithAd() {
        if (closing) return;
        closing = true;
        AdManager.showExitDialog(this, 8, new DialogCallback() {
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

    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_three)
    public FrameLayout ftl_ad_three;
    @BindView(R.id.ftl_ad_four)
    public FrameLayout ftl_ad_four;
    @BindView(R.id.iv_close_four)
    public ImageView iv_close_four;
    @BindView(R.id.iv_close_one)
    public ImageView iv_close_one;
    @BindView(R.id.iv_close_two)
    public ImageView iv_close_two;
    @BindView(R.id.iv_close_three)
    public ImageView iv_close_three;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad library's own onDestroy hook is called after the base teardown.
        BFYAdMethod.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_introduction;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AdManager.showFlowAd(this, flt_ad, iv_close, 40, "PolicyIntroductionActivity");

        AdManager.pageAdShown = false;

        // The page-ad callbacks do nothing, so the page stays open however that ad is closed.
        AdManager.showPageAd(this, "policy_introduction", new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });

        setClickListeners(new int[]{R.id.tv_back}, new AppBaseActivity.ClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a tap when isDoubleClick reports it as a repeat.
                if (AppBaseActivity.isDoubleClick()) {
                    return;
                }

                int id = view.getId();
                if (id == R.id.tv_back) {
                    exitWithAd();
                }

            }
        });


    }
}
