package com.teldatro.hslu.incometax.activity;

import android.content.Intent;
import android.os.Bundle;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.MyApplication;

import app.promo.NotificationHelper;
import app.ui.base.AppBaseActivity;

/**
 * The launcher: notes whether a notification opened the app, then hands on to MainActivity.
 */
public class SplashActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent().getBooleanExtra(NotificationHelper.EXTRA_FROM_NOTIFICATION, false)) {
            MyApplication.launchSource = 1;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
