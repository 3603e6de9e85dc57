package app.promo;

/**
 * Single-method callback that passes back one boolean, named free.
 */
public interface ResultCallback {
    void onResult(boolean free);
}
