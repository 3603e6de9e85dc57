package app.promo;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A small dialog that shows one line of text while something loads.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        textView = new TextView(context);
        int padding = SizeUtils.dp2px(24);
        textView.setPadding(padding, padding, padding, padding);
        setContentView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
