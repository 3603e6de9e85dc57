package com.bfy.adlibrary.impl;

/**
 * Stand-in for the ad library's reward video callback.
 */
public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean bTTAd);

    void onCloseRewardVideo(boolean rewarded);

    void onGetReward(boolean mHasShowDownloadActive, int rewardType, String rewardName, int rewardAmount, String errorMsg);

    void onErrorRewardVideo(boolean isLua, String platform, int code, boolean isCurrent);
}
