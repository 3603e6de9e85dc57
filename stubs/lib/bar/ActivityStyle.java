package lib.bar;

import android.app.Activity;

/**
 * Plain stand-in for the activity style library (on no registry that this build reaches): it
 * keeps whether the style is enabled for the activity.
 */
public class ActivityStyle {
    private boolean enabled = true;

    public static ActivityStyle with(Activity activity) {
        return new ActivityStyle();
    }

    public ActivityStyle setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
