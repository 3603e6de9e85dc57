/*
 * Covers the year-end bonus tab and the settings page. The bonus test checks the empty-amount
 * toast before entering 36000 and following to the result page. The settings tests open
 * SettingFragment and check each row by the intent or toast it produces, with remote parameters
 * set first so the fragment reads them. assertViewing takes the next started activity and requires
 * an ACTION_VIEW intent for the exact URL.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.YearEdnBonusActivity;
import com.teldatro.hslu.incometax.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndBonusTest extends AppTestSupport {

    /** The bonus tab's amount opens its result; leaving goes through exit dialog 9. */
    @Test
    public void yearEndBonus() {
        MainActivity main = startApp();
        // Child 1 of the tab bar is the bonus tab; child 0 is home.
        tap(main.jpTabBar.getChildAt(1));
        tap(onScreen(main, R.id.tv_bonus_ok));
        // With the field empty the button only toasts a request for an amount and starts no
        // activity.
        assertEquals("请输入年终奖金额", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((TextView) onScreen(main, R.id.edt_bonus)).setText("36000");
        tap(onScreen(main, R.id.tv_bonus_ok));
        YearEdnBonusActivity bonus = follow(main, YearEdnBonusActivity.class);
        // The amount appears as typed after "¥ ", with no grouping or decimals.
        assertEquals("¥ 36000", ((TextView) bonus.findViewById(R.id.tv_money)).getText().toString());
        leaveThroughExitDialog(bonus, R.id.rtl_top);
    }

    /** The settings page and each of its rows. */
    @Test
    public void settings() {
        remote("privacyUrl", "https://policy.example/privacy");
        remote("termsUrl", "https://policy.example/terms");
        // PrivacyPolicy 3 is above localPrivacyPolicy's default of 0, which is what shows the red
        // dot checked below.
        remote("PrivacyPolicy", "3");
        SettingFragment setting = openSettings(startApp());
        Activity page = setting.requireActivity();
        assertEquals("个税助手", setting.text_view_app_name.getText().toString());
        assertEquals(View.VISIBLE, setting.mRedPointView.getVisibility());

        tap(page.findViewById(R.id.push_privacy));
        assertViewing(page, "https://policy.example/privacy");
        assertEquals(View.GONE, setting.mRedPointView.getVisibility());
        // Opening the privacy row stores the version seen under localPrivacyPolicy and hides the
        // dot.
        assertEquals(3, PreferenceUtil.getInt("localPrivacyPolicy", 0));
        tap(page.findViewById(R.id.push_termsofuse));
        assertViewing(page, "https://policy.example/terms");

        tap(page.findViewById(R.id.push_contact));
        follow(page, ContactUsActivity.class);
        tap(page.findViewById(R.id.push_attention));
        AttentionActivity attention = follow(page, AttentionActivity.class);
        assertEquals(attention.getString(R.string.attention_text), ((TextView) attention.findViewById(R.id.tv_page_text)).getText().toString());

        // No updateVersion is given here, so the check finds no newer version. The latest-version
        // toast shows and nothing is started.
        tap(page.findViewById(R.id.push_update));
        assertEquals(page.getString(R.string.latest_version), lastToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        tap(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerVersionStartsTheUpdate() {
        // 5 must be above the app's own version code for the check to open the store page for this
        // package.
        remote("updateVersion", "5");
        SettingFragment setting = openSettings(startApp());
        tap(setting.requireActivity().findViewById(R.id.push_update));
        assertViewing(setting.requireActivity(), "market://details?id=com.as9.uqg.gdxs");
    }

    @Test
    public void versionShowsAfterSixQuickTapsAndAPauseStartsTheCountAgain() throws InterruptedException {
        SettingFragment setting = openSettings(startApp());
        // Three taps, a 450 ms pause, then five. The pause restarts the count, so eight taps in
        // all still leave the version hidden. One more makes six in a row and shows it.
        tapAbout(setting, 3);
        Thread.sleep(450);
        tapAbout(setting, 5);
        assertEquals(View.INVISIBLE, setting.tvVersionCode.getVisibility());
        tapAbout(setting, 1);
        assertEquals(View.VISIBLE, setting.tvVersionCode.getVisibility());
        assertEquals("版本 1.0/stand-in", setting.tvVersionCode.getText().toString());
    }

    /**
     * performClick runs each click at once, with no looper idle in between, so the taps count as
     * quick.
     */
    private static void tapAbout(SettingFragment setting, int times) {
        for (int i = 0; i < times; i++) {
            setting.cl_about.performClick();
        }
    }

    private static void assertViewing(Activity page, String url) {
        // Takes the next recorded intent, so each call checks a fresh one. If nothing was started,
        // view is null and getAction throws.
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
