/*
 * Shows a long image resource whose aspect ratio comes from the width and height intent extras.
 * Before Android O, an image more than five times taller than wide is decoded to a bitmap and, if
 * its height exceeds the texture limit, scaled down to fit; otherwise the resource is set
 * directly. The back icon closes the page after a double-click check.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.as9.uqg.gdxs.R;

import app.income.tax.core.util.AppUtils;
import app.ui.base.AppBaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends AppBaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @Override
    public int getLayoutId() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);
        if (getIntent() != null) {
            // Missing extras default to 0.
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);
            setLongImage(width, height, src);
        }
    }

    // Largest bitmap height that can be drawn; 4096 when the limit is unavailable.
    private int getMaxTextureSize() {
        // Picks the limit lookup by API level, one helper for N and above and another for older
        // releases.
        int max = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
                ? AppUtils.getTextureLimit()
                : AppUtils.getTextureLimitLegacy();
        return max != 0 ? max : 4096;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (isDoubleClick()) return;

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void setLongImage(int inWidth, int inHeight, int src) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // Sets the ConstraintLayout ratio as "width:height", e.g. 1080 and 8000 give "1080:8000",
        // so the view's height follows its width.
        layoutParams.dimensionRatio = inWidth + ":" + inHeight;

        // Integer division: 1080 and 8000 give 7, which passes > 5, while 1080 and 6000 give 5 and
        // go to setImageResource. On Android O and later the bitmap path is never taken.
        if (inHeight / inWidth > 5 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), src);
            Bitmap scaled = bitmap;
            int editWidth = bitmap.getWidth() ;
            int editHeight = bitmap.getHeight();
            int maxSize = getMaxTextureSize();

            if (editHeight > maxSize) {
                // Width shrinks by the same factor as height to keep the aspect: a 1080x8000
                // bitmap with limit 4096 gives 1080*4096/8000 = 552, so it becomes 552x4096.
                // Multiplying before dividing keeps the truncation to a single step.
                editWidth =  editWidth* maxSize / editHeight;
                editHeight = maxSize;
                scaled = AppUtils.scaleBitmap(bitmap, editWidth, editHeight);
            }
            // Receives the scaled copy, or the decoded bitmap itself when its height already fits.
            iv_src.setImageBitmap(scaled);
        } else {
            iv_src.setImageResource(src);
        }

        // Reassigning the params applies the changed dimensionRatio to the view.
        iv_src.setLayoutParams(layoutParams);

    }
}
