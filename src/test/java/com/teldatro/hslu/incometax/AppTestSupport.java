package com.teldatro.hslu.incometax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import com.bfy.adlibrary.BFYAdMethod;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SettingActivity;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.fragment.SettingFragment;

import app.promo.AdManager;
import app.promo.DownloadHelper;
import app.ui.base.AppBaseActivity;
import app.ui.base.AppBaseFragment;
import billing.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the launcher does and taps views the way a user does. The app keeps
 * state in statics, which one JVM carries from test to test: each test starts from a fresh
 * process's values.
 */
public abstract class AppTestSupport {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshProcess() {
        MyApplication.launchSource = 0;
        MyApplication.redPointHidden = false;
        MyApplication.updateAvailable = false;
        AdManager.pageAdShown = false;
        BFYAdMethod.requests.clear();
        BFYAdMethod.onDestroy();
        Billing.setPaidForTest(false);
        DownloadHelper.progressDialog = null;
    }

    /** Closes what the test opened, as the system does when a process ends. */
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : started) {
            controller.close();
        }
        started.clear();
    }

    /** The launcher intent into SplashActivity, followed into MainActivity. */
    public MainActivity startApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(start(SplashActivity.class, launcher), MainActivity.class);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Destroys a started activity. */
    public static void close(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.close();
            }
        }
    }

    /** The activity that the given one started last, created and resumed. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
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

    /** Writes one remote setting of the stand-in config (review state, ads, parameters). */
    public static void remote(String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(BFYConfig.FILE, 0).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    /** A view of the window, dialog layers included. */
    public static <V extends View> V onScreen(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The text of the latest toast, whether plain or a ToastUtils view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Stay keeps the page, a second back adds no second dialog, leave finishes it. */
    public static void leaveThroughExitDialog(Activity page, int backId) {
        tap(onScreen(page, backId));
        page.onBackPressed();
        assertEquals(1, countOnScreen(page, R.id.tv_dialog_cancel));
        tap(onScreen(page, R.id.tv_dialog_cancel));
        idleFor(400);
        assertFalse(page.isFinishing());
        assertEquals(0, countOnScreen(page, R.id.tv_dialog_cancel));
        page.onBackPressed();
        tap(onScreen(page, R.id.tv_dialog_ok));
        assertTrue(page.isFinishing());
    }

    public static SettingFragment openSettings(MainActivity main) {
        tap(onScreen(main, R.id.iv_setting));
        SettingActivity settings = follow(main, SettingActivity.class);
        return (SettingFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
    }

    public static int countOnScreen(Activity activity, int id) {
        ArrayList<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found.size();
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
