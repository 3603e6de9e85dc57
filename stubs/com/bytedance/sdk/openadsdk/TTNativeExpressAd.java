package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network's native express ad (an ad service, not rebuilt).
 */
public interface TTNativeExpressAd {
    void destroy();
}
