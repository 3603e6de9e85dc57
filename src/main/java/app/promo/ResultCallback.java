package app.promo;

/**
 * Single-method callback that passes back whether the permission was granted.
 */
public interface ResultCallback {
    void onResult(boolean granted);
}
