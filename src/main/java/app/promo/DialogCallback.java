package app.promo;

/**
 * The two answers of a dialog: confirm (leave, ok, ad closed) or cancel (stay).
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
