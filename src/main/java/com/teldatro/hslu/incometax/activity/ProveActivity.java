/*
 * Shows a fixed proof image, redrawn once on a white background, and saves it to the photo album
 * when the save view is tapped and storage permission is granted. If BFYMethod reports ads on and
 * not in review state, saving first shows a tip for one second, then a reward video, and only the
 * video's success callback writes the file. Otherwise the image is saved at once. The same
 * condition decides whether the ad flag icon stays visible.
 */
package com.teldatro.hslu.incometax.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ToastUtils;

import app.ads.AdConfigLookup;
import app.ui.base.AppBaseActivity;
import app.shared.base.core.promo.ContentHelper;
import app.shared.base.core.promo.PermissionHelper;
import app.promo.ResultCallback;
import app.promo.RewardAdHelper;
import app.promo.RewardCallback;

public class ProveActivity extends AppBaseActivity {


    /**
     * Decoded resource, kept only until onDestroy.
     */
    public Bitmap sourceBitmap;
    /**
     * Mutable ARGB_8888 copy that holds the image actually saved.
     */
    public Bitmap composedBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prove;
    }


    @BindView(R.id.iv_ad_flag)
    public ImageView mIvAdFlag;
    @BindView(R.id.tip_rl)
    public RelativeLayout mTipRl;
    @BindView(R.id.save_tv)
    public LinearLayout mSaveTv;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    public final void saveToAlbum() {
        // Ad path: both BFYMethod checks must pass; any other combination saves without a video.
        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            setTipVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have been finished during the one-second delay, and in that
                    // case the ad is skipped.
                    if (isFinishing())
                        return;
                    setTipVisibility(View.INVISIBLE);
                    RewardAdHelper.showRewardVideo(ProveActivity.this, 1, AdConfigLookup.getConfigValue("adJson14", ""), new RewardCallback() {
                        @Override
                        public void onRewardSuccessShow() {
                            if (isFinishing())
                                return;
                            // onDestroy nulls composedBitmap, so a reward that arrives after that
                            // saves nothing.
                            if (composedBitmap == null)
                                return;
                            ContentHelper.saveBitmapToAlbum(ProveActivity.this, composedBitmap);
                            Toast.makeText(ProveActivity.this, "已保存到相册", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }, 1000);
        } else {
            ContentHelper.saveBitmapToAlbum(ProveActivity.this, composedBitmap);
            Toast.makeText(ProveActivity.this, "已保存到相册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sourceBitmap = null;
        composedBitmap = null;
    }

    public final void setTipVisibility(int visibility) {
        mTipRl.setVisibility(visibility);
        // Save is disabled while the tip is showing, so taps during the delay cannot queue a
        // second save.
        mSaveTv.setEnabled(mTipRl.getVisibility() != View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);


        sourceBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.prove_pic);
        // Copying with mutable set to true gives a bitmap the Canvas can draw into. The drawing
        // below paints it white and then draws the source on top, so the source's transparent
        // pixels end up white.
        composedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(composedBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(sourceBitmap, 0f, 0f, null);


        setClickListeners(new int[]{R.id.save_tv, R.id.tv_back}, new AppBaseActivity.ClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.save_tv) {
                    onTrackError("006_1.0.0_function4");
                    onTrackEvent("006_1.0.0_function4");
                    // On grant the callback runs saveToAlbum; on denial it only shows a short
                    // toast.
                    PermissionHelper.request(ProveActivity.this, "storge_prove", 124,
                            "存储权限：用于保存完税证明到本地！",
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new ResultCallback() {
                                @Override
                                public void onResult(boolean granted) {
                                    if (granted) {
                                        saveToAlbum();
                                    } else {
                                        ToastUtils.showShort("保存完税证明需要存储权限！");
                                    }
                                }
                            });
                } else if (id == R.id.tv_back) {
                    // Back here finishes directly, with no exit dialog.
                    finish();
                }
            }
        });


        // This is the same test as the direct-save branch of saveToAlbum, so the ad flag is hidden
        // exactly when saving needs no video.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            mIvAdFlag.setVisibility(View.GONE);
        }
    }
}
