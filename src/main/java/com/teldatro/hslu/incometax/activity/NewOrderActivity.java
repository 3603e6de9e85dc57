/*
 * Displays a static new-order page with a flow ad and a page ad. Both the back key and the tv_back
 * view go through exitWithAd, which opens an exit dialog with key 8. The activity finishes only
 * when the user confirms that dialog.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;

import app.ui.base.AppBaseActivity;
import app.promo.AdManager;
import app.promo.DialogCallback;

public class NewOrderActivity extends AppBaseActivity {

    /**
     * Guards against opening a second exit dialog while one is already showing.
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

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, NewOrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order;
    }


    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;


    @Override
    public void initView(Bundle savedInstanceState) {
        AdManager.showFlowAd(this, flt_ad, iv_close, 40, "NewOrderActivity");

        // The shared static flag is cleared right before this page requests its page ad.
        AdManager.pageAdShown = false;

        // Both callbacks are empty, so closing the page ad has no effect on this screen.
        AdManager.showPageAd(this, "new_order", new DialogCallback() {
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
                // Taps that isDoubleClick reports as repeats are ignored.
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
