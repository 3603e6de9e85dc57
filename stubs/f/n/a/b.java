package f.n.a;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement for the display cutout library (on no registry that this build
 * reaches): a(activity) lets the window use the cutout area, a(activity, listener) reports the
 * cutout read from the window's insets.
 */
public class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    public void a(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    public void a(Activity activity, Listener listener) {
        Result result = new Result();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                result.a = true;
                result.b.addAll(cutout.getBoundingRects());
            }
        }
        listener.onResult(result);
    }

    /** a: the display has a cutout; b: its rectangles. */
    public static class Result {
        public boolean a;
        public List<Rect> b = new ArrayList<>();
    }

    public interface Listener {
        void onResult(Result result);
    }
}
