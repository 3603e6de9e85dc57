package com.teldatro.hslu.incometax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bfy.adlibrary.BFYAdMethod;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SplashActivity;

import app.promo.AdManager;
import app.ui.base.AppBaseActivity;
import app.ui.base.AppBaseFragment;
import billing.Billing;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app the way the launcher does and taps views the way a user does. The app keeps
 * state in statics, which one JVM carries from test to test: each test starts from a fresh
 * process's values.
 */
public abstract class AppTestSupport {

    @Before
    public void freshProcess() {
        MyApplication.launchSource = 0;
        MyApplication.redPointHidden = false;
        MyApplication.updateAvailable = false;
        AdManager.pageAdShown = false;
        BFYAdMethod.requests.clear();
        BFYAdMethod.onDestroy();
        Billing.setPaidForTest(false);
    }

    /** The launcher intent into SplashActivity, followed into MainActivity. */
    public MainActivity startApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get(), MainActivity.class);
    }

    /** The activity that from started last, created and resumed. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** A user's tap: a moment after the last one, so no double-tap guard drops it. */
    public static void tap(View view) {
        AppBaseActivity.lastClickTime = 0;
        AppBaseFragment.lastTapTime = 0;
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a tap on " + view);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
