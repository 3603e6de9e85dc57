package app.promo;

/**
 * Told when what was asked for may go on (onLoadFinish, with the flag it was asked with) or was
 * given up (onLoadError).
 */
public interface LoadCallback {
    void onLoadFinish(boolean showSplash);

    void onLoadError();
}
