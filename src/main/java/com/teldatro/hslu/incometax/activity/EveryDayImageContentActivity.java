/*
 * Shows one image with a title and text taken from the launching intent, below a top area sized by
 * adjustTopHeight, and closes on the back icon after a double-click check.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.as9.uqg.gdxs.R;

import app.ui.base.AppBaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayImageContentActivity extends AppBaseActivity {

    @BindView(R.id.iv_src)
    public ImageView iv_src;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_every_day_image_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sizes the top area before any content is filled in.
        adjustTopHeight(iv_screen);
        if (getIntent()!=null){
            // A missing "src" extra yields 0, which is passed straight to setImageResource; title
            // and text are read without defaults.
            int src = getIntent().getIntExtra("src",0);
            String text = getIntent().getStringExtra("text");
            String title = getIntent().getStringExtra("title");
            iv_src.setImageResource(src);
            tv_title.setText(title);
            tv_text.setText(text);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before the id is checked.
        if (isDoubleClick()) return;
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
