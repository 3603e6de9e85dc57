package app.promo;

import android.app.Activity;
import android.content.Intent;

public class ActivityLauncher {
    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    public void startActivity(Activity activity, Class<? extends Activity> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
