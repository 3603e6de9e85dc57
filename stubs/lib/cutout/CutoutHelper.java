package lib.cutout;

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
 * reaches): useCutoutArea lets the window use the cutout area, readCutout reports the cutout
 * read from the window's insets.
 */
public class CutoutHelper {
    private static final CutoutHelper INSTANCE = new CutoutHelper();

    public static CutoutHelper getInstance() {
        return INSTANCE;
    }

    public void useCutoutArea(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    public void readCutout(Activity activity, Listener listener) {
        Result result = new Result();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                result.hasCutout = true;
                result.rects.addAll(cutout.getBoundingRects());
            }
        }
        listener.onResult(result);
    }

    /** Whether the display has a cutout, and its rectangles. */
    public static class Result {
        public boolean hasCutout;
        public List<Rect> rects = new ArrayList<>();
    }

    public interface Listener {
        void onResult(Result result);
    }
}
