package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.fragment.SettingFragment;

import app.ui.base.AppBaseActivity;

public class SettingActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting, new SettingFragment()).commit();
        }
    }
}
