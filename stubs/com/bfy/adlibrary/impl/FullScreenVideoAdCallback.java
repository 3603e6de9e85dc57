package com.bfy.adlibrary.impl;

/**
 * Stand-in for the ad library's full-screen video callback.
 */
public interface FullScreenVideoAdCallback {
    void onRewardSuccessShow();

    void OnClose();

    void error(boolean hasError, String errorMsg, int ad_source);
}
