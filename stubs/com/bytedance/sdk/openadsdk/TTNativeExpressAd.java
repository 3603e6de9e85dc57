package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the ad network's native express ad (an ad service, not rebuilt): the ad's view,
 * and destroy() to release it.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void destroy();
}
