package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.as9.uqg.gdxs.R;

import app.ui.base.AppBaseActivity;

/**
 * A page of text with a back row; this one holds the notes to heed.
 */
public class AttentionActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_page;
    }

    public int getTextId() {
        return R.string.attention_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_page_text)).setText(getTextId());
        setClickListeners(new int[]{R.id.iv_back}, view -> finish());
    }
}
