/*
 * Checks timed behaviour driven by status events posted to activities: a reminder notification
 * repeating under status 4, the notification-settings prompt, the start-up full-screen ad, and
 * status 5 closing all activities. Time moves only through idleFor, so checks sit just before and
 * just after each deadline. reminder reads the notification posted under
 * NotificationHelper.NOTIFICATION_ID, so a new object there means a new post. tapReminder replays
 * its content intent into SplashActivity and follows on to MainActivity.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import com.as9.uqg.gdxs.R;
import com.bfy.adlibrary.BFYAdMethod;
import com.teldatro.hslu.incometax.activity.HomeTopDetailActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.PolicyIntroductionActivity;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.activity.UrlActivity;

import app.promo.NotificationHelper;
import billing.Billing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StatusAndNotificationsTest extends AppTestSupport {

    /** Status 4 posts a reminder after 10 s, then every 40 s; status 3 stops it. */
    @Test
    public void remindersUntilStatusThree() {
        MainActivity main = startApp();
        main.postStatusEvent(4);
        // 9900 ms and then 100 ms bracket the 10 s delay: no reminder just before it, one exactly
        // at it.
        idleFor(9_900);
        assertNull(reminder());
        idleFor(100);
        Notification first = reminder();
        assertNotNull(first);
        idleFor(40_000);
        Notification second = reminder();
        // A repost under the same id yields a new Notification object, so assertNotSame proves the
        // 40 s repeat ran.
        assertNotSame(first, second);

        main.postStatusEvent(3);
        // 100 s after status 3 would allow two more repeats. The same object still being there
        // shows none was posted.
        idleFor(100_000);
        assertSame(second, reminder());
    }

    @Test
    public void closingMainActivityStopsReminders() {
        MainActivity main = startApp();
        main.postStatusEvent(4);
        idleFor(10_000);
        Notification first = reminder();
        // Closing MainActivity must stop the repeats, checked the same way as status 3.
        close(main);
        idleFor(100_000);
        assertSame(first, reminder());
    }

    @Test
    public void noRemindersForPremium() {
        // Marks the user as paid before the start, so no reminder may ever be posted.
        Billing.setPaidForTest(true);
        startApp().postStatusEvent(4);
        idleFor(100_000);
        assertNull(reminder());
    }

    /** The reminder's tap starts the app from a notification and opens notifyUrl. */
    @Test
    public void openFromNotification() {
        remote("notifyUrl", "https://news.example/tax");
        startApp().postStatusEvent(4);
        idleFor(10_000);
        MainActivity main = tapReminder();
        // tapReminder saw launchSource 1 at the splash screen. By the time MainActivity has
        // followed, it is 0 again.
        assertEquals(0, MyApplication.launchSource);
        UrlActivity page = follow(main, UrlActivity.class);
        // The shadow WebView records the last URL loaded, which must be notifyUrl.
        assertEquals("https://news.example/tax", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void emptyNotifyUrlOpensNothing() {
        startApp().postStatusEvent(4);
        idleFor(10_000);
        MainActivity main = tapReminder();
        // No notifyUrl is set, so the reminder's start opens no further page.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** With notifications off, the prompt shows once ever, 300 ms after the start. */
    @Test
    public void notificationPromptOnceEver() {
        shadowOf(notificationManager()).setNotificationsEnabled(false);
        MainActivity main = startApp();
        // 250 ms and then 100 ms bracket the 300 ms prompt delay.
        idleFor(250);
        assertNull(onScreen(main, R.id.tv_sure));
        idleFor(100);
        tap(onScreen(main, R.id.tv_sure));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The confirm both opens this app's notification settings and closes the prompt.
        assertNull(onScreen(main, R.id.tv_sure));

        // A second start, with notifications still off and the same stored state, must not show
        // the prompt again, even after 1 s.
        MainActivity again = startApp();
        idleFor(1000);
        assertNull(onScreen(again, R.id.tv_sure));
    }

    @Test
    public void notificationPromptCanBeClosedAndNeverShowsWithNotificationsOn() {
        // Notifications are still enabled here, so no prompt shows. They are turned off only
        // before the second start.
        MainActivity on = startApp();
        idleFor(1000);
        assertNull(onScreen(on, R.id.tv_sure));

        shadowOf(notificationManager()).setNotificationsEnabled(false);
        MainActivity off = startApp();
        idleFor(300);
        // The other button closes the prompt without opening settings.
        tap(onScreen(off, R.id.tvNotKnow));
        assertNull(onScreen(off, R.id.tvNotKnow));
        assertNull(shadowOf(off).getNextStartedActivity());
    }

    /** The start-up ad is asked for 1 s after the start, never for premium. */
    @Test
    public void startupAd() {
        startApp();
        // 900 ms and then 100 ms bracket the 1 s delay. Exactly one request, of kind fullscreen,
        // may follow.
        idleFor(900);
        assertTrue(BFYAdMethod.requests.isEmpty());
        idleFor(100);
        assertEquals(Collections.singletonList("fullscreen"), BFYAdMethod.requests);
    }

    @Test
    public void noStartupAdForPremium() {
        Billing.setPaidForTest(true);
        startApp();
        // 5000 ms is well past the 1 s delay, so an empty list means the paid user never gets the
        // ad.
        idleFor(5000);
        assertTrue(BFYAdMethod.requests.isEmpty());
    }

    /** Status 5 closes every open activity. */
    @Test
    public void statusFiveClosesEverything() {
        MainActivity main = startApp();
        tap(onScreen(main, R.id.rtl_more));
        HomeTopDetailActivity detail = follow(main, HomeTopDetailActivity.class);
        tap(onScreen(detail, R.id.iv_policy_introduce));
        PolicyIntroductionActivity page = follow(detail, PolicyIntroductionActivity.class);
        assertFalse(main.isFinishing() || detail.isFinishing() || page.isFinishing());
        // Posted from the top page, yet it must finish all three, including MainActivity at the
        // bottom.
        page.postStatusEvent(5);
        assertTrue(main.isFinishing() && detail.isFinishing() && page.isFinishing());
    }

    private MainActivity tapReminder() {
        // The shadow of the content intent's PendingIntent gives back the Intent it wraps, which
        // must target SplashActivity.
        Intent tap = shadowOf(reminder().contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Activity splash = start(SplashActivity.class, tap);
        assertEquals(1, MyApplication.launchSource);
        return follow(splash, MainActivity.class);
    }

    private static Notification reminder() {
        return shadowOf(notificationManager()).getNotification(NotificationHelper.NOTIFICATION_ID);
    }

    private static NotificationManager notificationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }
}
