package com.teldatro.hslu.incometax.only_watch;

import android.content.Intent;
import android.os.Bundle;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.activity.EveryDayImageContentActivity;
import com.teldatro.hslu.incometax.activity.EveryDayLongActivity;

import app.ui.base.AppBaseActivity;

/**
 * The knowledge entries: a picture with its text, and a long picture.
 */
public class OnlyWatchActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_watch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners(new int[]{R.id.iv_back, R.id.tv_entry_image, R.id.tv_entry_long}, view -> {
            if (isDoubleClick()) return;
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_entry_image) {
                startActivity(new Intent(this, EveryDayImageContentActivity.class)
                        .putExtra("src", R.mipmap.knowledge_image)
                        .putExtra("title", getString(R.string.knowledge_image_title))
                        .putExtra("text", getString(R.string.knowledge_image_text)));
            } else if (id == R.id.tv_entry_long) {
                startActivity(new Intent(this, EveryDayLongActivity.class)
                        .putExtra("src", R.mipmap.knowledge_long)
                        .putExtra("width", 75)
                        .putExtra("height", 600));
            }
        });
    }
}
