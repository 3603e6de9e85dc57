package app.promo;

import android.app.Activity;

public class DialogUtil {

    public static LoadingDialog createLoadingDialog(Activity activity, String text) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setText(text);
        return dialog;
    }
}
