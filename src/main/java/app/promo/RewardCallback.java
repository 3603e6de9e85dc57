package app.promo;

/**
 * Told when a reward video has been watched to the end.
 */
public interface RewardCallback {
    void onRewardSuccessShow();
}
