package app.promo;

/**
 * Told when a reward video has been watched to the end, or at once where there is no video.
 */
public interface RewardCallback {
    void onRewardSuccessShow();
}
