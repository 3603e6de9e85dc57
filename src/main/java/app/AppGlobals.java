package app;

/**
 * Values shared across the app.
 */
public class AppGlobals {
    /**
     * Set to 1 once a reward video has not loaded within its time.
     */
    public static int rewardTimeout = 0;
}
