/*
 * Drives the home tab end to end through AppTestSupport. Each test launches the app through the
 * splash screen, types into the home fragment's fields, taps views and follows the activity each
 * tap starts, then checks the screen, the latest toast or the next started intent. Remote keys
 * such as reviewState and updateVersion are written before startApp. A few tests call static
 * helpers directly, with no activity: money formatting and the double-tap guards.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.activity.DeclarationActivity;
import com.teldatro.hslu.incometax.activity.DeclarationResultActivity;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.MessageActivity;
import com.teldatro.hslu.incometax.fragment.HomeFragment;

import app.ads.NoticeContent;
import app.income.tax.core.util.AppUtils;
import app.shared.base.core.promo.ContentHelper;
import app.ui.base.AppBaseActivity;
import app.ui.base.AppBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestSupport {

    /** Tabs switch by hiding, keeping each tab's state; status 2 returns to 首页. */
    @Test
    public void tabsSwitchAndStatusTwoReturnsHome() {
        MainActivity main = startApp();
        // The amount is typed before the switch so the last check can show that the home fragment
        // kept its text while hidden.
        main.homeFragment.edt_money.setText("5000");
        // Child 1 of the tab bar is the year-end bonus tab. tap resets both double-tap guards
        // first, so this counts as a fresh tap.
        tap(main.jpTabBar.getChildAt(1));
        assertTrue(main.yearEndBonusFragment.isVisible());
        // isAdded together with isHidden shows the home fragment was hidden rather than removed,
        // which is why its text survives.
        assertTrue(main.homeFragment.isAdded() && main.homeFragment.isHidden());
        assertTrue(main.jpTabBar.getChildAt(1).isSelected());

        main.postStatusEvent(2);
        // idle drains the main looper, so anything the status event posted has run before the
        // checks.
        idle();
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.yearEndBonusFragment.isHidden());
        assertTrue(main.jpTabBar.getChildAt(0).isSelected());
        assertFalse(main.jpTabBar.getChildAt(1).isSelected());
        assertEquals("5000", main.homeFragment.edt_money.getText().toString());
    }

    /** The first back only warns, the second within 2 s leaves. */
    @Test
    public void backTwiceLeaves() {
        MainActivity main = startApp();
        // pressBack sends a full down and up pair through dispatchKeyEvent, the path a hardware
        // key takes, rather than calling onBackPressed.
        pressBack(main);
        assertEquals(main.getString(R.string.press_exit_again), lastToast());
        assertFalse(main.isFinishing());
        // No clock is advanced between the presses, so the second lands well inside the window.
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /** With ads on the reward video comes first; the result shows the formatted salary. */
    @Test
    public void salaryCheckAfterRewardVideo() {
        MainActivity main = startApp();
        // No remote keys are set, so the ad path with the reward video is taken.
        main.homeFragment.edt_money.setText("8000");
        tap(onScreen(main, R.id.ok_tv));
        // peek rather than get leaves any intent queued. Null here shows that the tap itself
        // starts nothing before the video.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // 600 ms of simulated time lets the reward video step end; follow then takes the result
        // activity the main screen started.
        idleFor(600);
        HomeCalculationResultActivity result = follow(main, HomeCalculationResultActivity.class);
        // The expected text comes from formatMoney itself, so "8000" is expected as "8000.00".
        assertEquals(AppUtils.formatMoney("8000"), result.tv_money.getText().toString());

        tap(onScreen(result, R.id.rtl_button));
        assertTrue(result.isFinishing());
        // rtl_button both finishes the result and starts DeclarationActivity; the intent is read
        // from the result, which fired it.
        assertEquals(DeclarationActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * In review state the result opens on the tap itself, with no video delay. Empty and zero
     * input are refused alike: the same toast, and no activity.
     */
    @Test
    public void salaryCheckInReviewStateOpensAtOnceAndRefusesEmptyOrZero() {
        remote("reviewState", true);
        MainActivity main = startApp();
        for (String refused : new String[]{"", "0"}) {
            main.homeFragment.edt_money.setText(refused);
            tap(onScreen(main, R.id.ok_tv));
            assertEquals("请输入您的月工资", lastToast());
            // getNextStartedActivity consumes what it returns, so each pass checks only its own
            // tap.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        main.homeFragment.edt_money.setText("12.5");
        tap(onScreen(main, R.id.ok_tv));
        // 12.5 comes back padded to 12.50, and follow needs no idleFor before it, since in review
        // state nothing waits on a video.
        assertEquals("12.50", follow(main, HomeCalculationResultActivity.class).tv_money.getText().toString());
    }

    /** The result's exit dialog 1: stay keeps the screen, leave finishes it, one at a time. */
    @Test
    public void resultExitDialogStayAndLeave() {
        remote("reviewState", true);
        MainActivity main = startApp();
        main.homeFragment.edt_money.setText("8000");
        tap(onScreen(main, R.id.ok_tv));
        // The helper checks stay, a second back that adds no second dialog, and leave, through the
        // result's tv_back.
        leaveThroughExitDialog(follow(main, HomeCalculationResultActivity.class), R.id.tv_back);
    }

    /** The clear icon shows only with text and empties the field. */
    @Test
    public void clearSalary() {
        HomeFragment home = startApp().homeFragment;
        assertEquals(View.GONE, home.iv_delete.getVisibility());
        // setText alone, with no tap, makes the icon visible, so the icon follows the field's text
        // changes.
        home.edt_money.setText("300");
        assertEquals(View.VISIBLE, home.iv_delete.getVisibility());
        tap(home.iv_delete);
        assertEquals("", home.edt_money.getText().toString());
        assertEquals(View.GONE, home.iv_delete.getVisibility());
    }

    /** Amount, declaration dialog, result with the amount and the reminder. */
    @Test
    public void annualDeclaration() {
        MainActivity main = startApp();
        tap(onScreen(main, R.id.rtl_annual_remittance));
        DeclarationActivity declaration = follow(main, DeclarationActivity.class);

        // Submitting with no amount gives only a toast. tv_people_number belongs to the
        // declaration dialog, so a count of 0 shows no dialog opened.
        tap(onScreen(declaration, R.id.tv_submit));
        assertEquals("请输入您的年度收入", lastToast());
        assertEquals(0, countOnScreen(declaration, R.id.tv_people_number));

        TextView money = onScreen(declaration, R.id.edt_declaration_money);
        // A 20-digit entry is cut to 18 characters, the field's length limit.
        money.setText("99999999999999999999");
        assertEquals(18, money.length());
        money.setText("120000");
        tap(onScreen(declaration, R.id.tv_submit));
        // The people figure varies from run to run, so only its range, 1000000 to 3999999, is
        // checked. The minute text must be 3 or 4 digits with two decimals.
        int people = Integer.parseInt(((TextView) onScreen(declaration, R.id.tv_people_number)).getText().toString());
        assertTrue(people >= 1000000 && people <= 3999999);
        assertTrue(((TextView) onScreen(declaration, R.id.tv_minute)).getText().toString().matches("\\d{3,4}\\.\\d{2}"));
        // Declining with no_tv: after 1.5 s the dialog's views are gone, nothing has started and
        // the page stays open.
        tap(onScreen(declaration, R.id.no_tv));
        idleFor(1500);
        assertEquals(0, countOnScreen(declaration, R.id.tv_people_number));
        assertNull(shadowOf(declaration).getNextStartedActivity());
        assertFalse(declaration.isFinishing());

        // A second submit, this time confirmed with ok_tv.
        tap(onScreen(declaration, R.id.tv_submit));
        tap(onScreen(declaration, R.id.ok_tv));
        DeclarationResultActivity result = follow(declaration, DeclarationResultActivity.class);
        // The amount is shown as typed, with the 元 suffix, not in formatMoney's two-decimal form.
        assertEquals("120000元", result.tv_money.getText().toString());
        // The reminder's count must be a single digit from 1 to 9.
        assertTrue(result.tv_one.getText().toString().matches("温馨提示：您还有[1-9]项专项附加扣除可以补充申报"));
    }

    /** A card opens its own message; back asks through exit dialog 10 + its index. */
    @Test
    public void readMessages() {
        MainActivity main = startApp();
        HomeFragment home = main.homeFragment;
        tap(home.hmv_one);
        MessageActivity first = follow(main, MessageActivity.class);
        // shuffledImageIds holds the icons in card order, so card one maps to index 0. The title
        // and text expected on the page are looked up from that icon.
        int icon = home.shuffledImageIds.get(0);
        assertEquals(ContentHelper.getMessageTitle(icon), first.tv_message_title.getText().toString());
        assertEquals(ContentHelper.getMessageText(icon), first.tv_message.getText().toString());
        // imageIndex indexes NoticeContent.messageIconIds, so it must point back to the same icon.
        assertEquals(NoticeContent.messageIconIds[first.imageIndex], icon);

        tap(home.hmv_two);
        MessageActivity second = follow(main, MessageActivity.class);
        // A different card must give both a different text and a different index.
        assertNotEquals(first.tv_message.getText().toString(), second.tv_message.getText().toString());
        assertNotEquals(first.imageIndex, second.imageIndex);

        // Back on a message page opens the exit dialog at once; ok_tv finishes the page.
        second.onBackPressed();
        tap(onScreen(second, R.id.tv_dialog_ok));
        assertTrue(second.isFinishing());
    }

    /** A newer update version shows both badges and hides the home red point. */
    @Test
    public void updateBadge() {
        // The two update tests bracket the installed version: "2" counts as newer, "1" as the
        // same.
        remote("updateVersion", "2");
        MainActivity main = startApp();
        HomeFragment home = main.homeFragment;
        assertEquals(View.VISIBLE, home.iv_new_update.getVisibility());
        // assertNotEquals allows the red point to be either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, home.red_point_view_act.getVisibility());
        // openSettings taps the gear, follows SettingActivity and reads its SettingFragment from
        // fl_setting.
        assertEquals(View.VISIBLE, openSettings(main).iv_new_update.getVisibility());
    }

    @Test
    public void noUpdateBadgeForTheSameVersion() {
        remote("updateVersion", "1");
        MainActivity main = startApp();
        assertEquals(View.GONE, main.homeFragment.iv_new_update.getVisibility());
        // The home badge must be GONE, while the settings badge only has to be not visible.
        assertNotEquals(View.VISIBLE, openSettings(main).iv_new_update.getVisibility());
    }

    @Test
    public void formatMoneyKeepsTwoDecimalsAndLeavesTextAlone() {
        // Numbers get two decimals. 12.345 becomes 12.35, so a tie at the third decimal rounds up.
        // Text that is not a number, and the empty string, come back unchanged.
        assertEquals("8000.00", AppUtils.formatMoney("8000"));
        assertEquals("12.35", AppUtils.formatMoney("12.345"));
        assertEquals("八千", AppUtils.formatMoney("八千"));
        assertEquals("", AppUtils.formatMoney(""));
    }

    @Test
    public void doubleTapGuardsDropASecondTapWithin500Ms() throws InterruptedException {
        // Each guard keeps a static time. Setting it to 0 makes the next call a first tap, which
        // returns false and stores the time. An immediate second call falls inside 500 ms and
        // returns true.
        AppBaseActivity.lastClickTime = 0;
        assertFalse(AppBaseActivity.isDoubleClick());
        assertTrue(AppBaseActivity.isDoubleClick());
        AppBaseFragment.lastTapTime = 0;
        assertFalse(AppBaseFragment.isDoubleClick());
        assertTrue(AppBaseFragment.isDoubleClick());
        // Thread.sleep rather than idleFor: here the guards are checked against real elapsed time,
        // and 510 ms is just past the 500 ms window.
        Thread.sleep(510);
        assertFalse(AppBaseActivity.isDoubleClick());
        assertFalse(AppBaseFragment.isDoubleClick());
    }

    /**
     * Both events go to the activity's dispatchKeyEvent, as a key press from the device would.
     */
    static void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

}
