package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.ui.base.AppBaseActivity;

/**
 * Shows the page stored under the "myUrl" preference.
 */
public class UrlActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
