/*
 * Checks the info pages reached from the home tab and from the rtl_more detail screen. It covers
 * which activity each entry starts, the exit dialog each page leaves through, and how remote keys
 * (reviewState, per-page keys set to "off") shape ad icons, page ads and native ad slots. Ad
 * requests are counted in BFYAdMethod.requests, which is cleared after launch so only the page's
 * own requests count. The watermark dialog is run both from the certificate entry and directly,
 * with its reward callback counted.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.as9.uqg.gdxs.R;
import com.bfy.adlibrary.BFYAdMethod;
import com.teldatro.hslu.incometax.activity.DeductionsFoSpecificActivity;
import com.teldatro.hslu.incometax.activity.EveryDayImageContentActivity;
import com.teldatro.hslu.incometax.activity.EveryDayLongActivity;
import com.teldatro.hslu.incometax.activity.HomeTopDetailActivity;
import com.teldatro.hslu.incometax.activity.HotIssuesActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.NewOrderActivity;
import com.teldatro.hslu.incometax.activity.PolicyIntroductionActivity;
import com.teldatro.hslu.incometax.activity.ProcessOverviewActivity;
import com.teldatro.hslu.incometax.activity.ProveActivity;
import com.teldatro.hslu.incometax.only_watch.OnlyWatchActivity;

import app.promo.WatermarkDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Runs under Robolectric with the shared launch, tap and reset helpers of AppTestSupport.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest extends AppTestSupport {

    /** Rtl_more and its entries; the certificate comes after the watermark dialog's video. */
    @Test
    public void homeTopDetailEntries() {
        MainActivity main = startApp();
        tap(onScreen(main, R.id.rtl_more));
        HomeTopDetailActivity detail = follow(main, HomeTopDetailActivity.class);
        // entries and pages are parallel arrays: the i-th tap must start the i-th page. The detail
        // screen stays on top in the simulation, so every intent is read from it.
        int[] entries = {R.id.iv_policy_introduce, R.id.iv_declaration_process, R.id.iv_special_deduction, R.id.iv_common_problem};
        Class<?>[] pages = {PolicyIntroductionActivity.class, ProcessOverviewActivity.class, DeductionsFoSpecificActivity.class, HotIssuesActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(onScreen(detail, entries[i]));
            assertEquals(pages[i].getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }

        // The certificate entry first shows the watermark dialog. Declining with no_tv: after 1.1
        // s the dialog is gone and no page has started.
        tap(onScreen(detail, R.id.iv_prove_internal));
        tap(onScreen(detail, R.id.no_tv));
        idleFor(1100);
        assertNull(onScreen(detail, R.id.ok_tv));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Accepting with ok_tv: 600 ms covers the video, then ProveActivity starts, and after a
        // further 1.1 s the dialog has closed as well.
        tap(onScreen(detail, R.id.iv_prove_internal));
        tap(onScreen(detail, R.id.ok_tv));
        idleFor(600);
        follow(detail, ProveActivity.class);
        idleFor(1100);
        assertNull(onScreen(detail, R.id.ok_tv));
    }

    @Test
    public void reviewStateOpensTheCertificateAtOnceAndHidesAdIcons() {
        // In review state all four ad flags are GONE, and the certificate opens with no dialog and
        // no delay.
        remote("reviewState", true);
        MainActivity main = startApp();
        tap(onScreen(main, R.id.rtl_more));
        HomeTopDetailActivity detail = follow(main, HomeTopDetailActivity.class);
        for (View flag : new View[]{detail.iv_ad_one, detail.iv_ad_two, detail.iv_ad_three, detail.iv_ad_four}) {
            assertEquals(View.GONE, flag.getVisibility());
        }
        tap(onScreen(detail, R.id.iv_prove_internal));
        follow(detail, ProveActivity.class);
    }

    /** The watermark dialog's close grants the reward only where there is no video to watch. */
    @Test
    public void watermarkCloseRewardsOnlyWithoutAds() {
        MainActivity main = startApp();
        // A one-cell array lets the lambda count reward calls; the layer callback does nothing.
        int[] rewards = {0};
        WatermarkDialog.showWatermarkDialog(main, layer -> { }, () -> rewards[0]++);
        // With ads on, declining through no_tv grants no reward.
        tap(onScreen(main, R.id.no_tv));
        idleFor(1100);
        assertEquals(0, rewards[0]);
        remote("reviewState", true);
        WatermarkDialog.showWatermarkDialog(main, layer -> { }, () -> rewards[0]++);
        // After reviewState is set, close_iv grants exactly one reward.
        tap(onScreen(main, R.id.close_iv));
        assertEquals(1, rewards[0]);
    }

    @Test
    public void adIconFollowsItsKey() {
        // With hot_issues off, its flag is hidden both on the detail screen (iv_ad_four) and on
        // home (iv_ad_three), while the other flags stay visible.
        remote("hot_issues", "off");
        MainActivity main = startApp();
        tap(onScreen(main, R.id.rtl_more));
        HomeTopDetailActivity detail = follow(main, HomeTopDetailActivity.class);
        assertEquals(View.GONE, detail.iv_ad_four.getVisibility());
        assertEquals(View.VISIBLE, detail.iv_ad_one.getVisibility());
        assertEquals(View.GONE, main.homeFragment.iv_ad_three.getVisibility());
        assertEquals(View.VISIBLE, main.homeFragment.iv_ad_two.getVisibility());
    }

    /** The new order page, its page ad and exit dialog 8. */
    @Test
    public void newOrderPage() {
        MainActivity main = startApp();
        // Requests from launch are cleared, so the count covers the new order page alone: exactly
        // one fullscreen request.
        BFYAdMethod.requests.clear();
        tap(onScreen(main, R.id.rtl_new_order));
        NewOrderActivity page = follow(main, NewOrderActivity.class);
        assertEquals(1, Collections.frequency(BFYAdMethod.requests, "fullscreen"));
        leaveThroughExitDialog(page, R.id.tv_back);
    }

    /** Each info page opens and leaves only through its exit dialog. */
    @Test
    public void infoPages() {
        MainActivity main = startApp();
        int[] entries = {R.id.tv_process_overview, R.id.tv_hot_issues, R.id.tv_policy_introduction};
        Class<?>[] pages = {ProcessOverviewActivity.class, HotIssuesActivity.class, PolicyIntroductionActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(onScreen(main, entries[i]));
            // asSubclass turns the Class<?> into the Activity type that follow requires.
            leaveThroughExitDialog(follow(main, pages[i].asSubclass(Activity.class)), R.id.tv_back);
        }
        tap(onScreen(main, R.id.rtl_more));
        HomeTopDetailActivity detail = follow(main, HomeTopDetailActivity.class);
        tap(onScreen(detail, R.id.iv_special_deduction));
        leaveThroughExitDialog(follow(detail, DeductionsFoSpecificActivity.class), R.id.tv_back);
        // The detail screen itself leaves through ll_back, not tv_back.
        leaveThroughExitDialog(detail, R.id.ll_back);
    }

    @Test
    public void pageAdOncePerLaunchAndNotWhenItsKeyIsOff() {
        // With process_overview off, two rounds of opening both pages make one fullscreen request
        // in total: the hot issues page asks on its first visit only, and process overview never
        // asks.
        remote("process_overview", "off");
        MainActivity main = startApp();
        BFYAdMethod.requests.clear();
        for (int i = 0; i < 2; i++) {
            tap(onScreen(main, R.id.tv_hot_issues));
            follow(main, HotIssuesActivity.class).finish();
            tap(onScreen(main, R.id.tv_process_overview));
            follow(main, ProcessOverviewActivity.class).finish();
        }
        assertEquals(1, Collections.frequency(BFYAdMethod.requests, "fullscreen"));

        // A second launch through the splash screen asks again once, so the once-only rule counts
        // per launch, inside the same process.
        MainActivity again = startApp();
        BFYAdMethod.requests.clear();
        tap(onScreen(again, R.id.tv_hot_issues));
        follow(again, HotIssuesActivity.class);
        assertEquals(1, Collections.frequency(BFYAdMethod.requests, "fullscreen"));
    }

    /** Native ad slots: the page's placeholder, its close icon, and the exit dialog's ad. */
    @Test
    public void nativeAdSlots() {
        MainActivity main = startApp();
        tap(onScreen(main, R.id.tv_process_overview));
        ProcessOverviewActivity page = follow(main, ProcessOverviewActivity.class);
        // An extra idle runs anything the page posted before the slot is read.
        idle();
        FrameLayout frame = onScreen(page, R.id.flt_ad);
        View close = onScreen(page, R.id.iv_close);
        // The slot's first child is a TextView carrying the ad label.
        assertEquals("广告", ((TextView) frame.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, close.getVisibility());
        // Closing empties and hides the frame and hides the close icon too.
        tap(close);
        assertEquals(0, frame.getChildCount());
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.GONE, close.getVisibility());
        tap(onScreen(page, R.id.tv_back));
        // tv_back opens the exit dialog, whose own ad frame holds one child.
        assertEquals(1, ((FrameLayout) onScreen(page, R.id.flt_dialog_ad)).getChildCount());
    }

    @Test
    public void noNativeAdInReviewState() {
        remote("reviewState", true);
        MainActivity main = startApp();
        tap(onScreen(main, R.id.tv_process_overview));
        ProcessOverviewActivity page = follow(main, ProcessOverviewActivity.class);
        idle();
        // In review state no native request is made at all, and the slot stays GONE.
        assertFalse(BFYAdMethod.requests.contains("native"));
        assertEquals(View.GONE, onScreen(page, R.id.flt_ad).getVisibility());
    }

    /** The knowledge entries and their pages. */
    @Test
    public void knowledgePages() {
        MainActivity main = startApp();
        tap(onScreen(main, R.id.iv_knowledge));
        OnlyWatchActivity list = follow(main, OnlyWatchActivity.class);

        tap(onScreen(list, R.id.tv_entry_image));
        EveryDayImageContentActivity image = follow(list, EveryDayImageContentActivity.class);
        assertEquals(list.getString(R.string.knowledge_image_title), image.tv_title.getText().toString());
        assertEquals(list.getString(R.string.knowledge_image_text), image.tv_text.getText().toString());
        // getCreatedFromResId ties the shown drawable to its mipmap resource.
        assertEquals(R.mipmap.knowledge_image, shadowOf(image.iv_src.getDrawable()).getCreatedFromResId());
        tap(onScreen(image, R.id.iv_back));
        assertTrue(image.isFinishing());

        tap(onScreen(list, R.id.tv_entry_long));
        EveryDayLongActivity longImage = follow(list, EveryDayLongActivity.class);
        // The ratio 75:600 keeps the long image's width to height at 1:8.
        assertEquals("75:600", ((ConstraintLayout.LayoutParams) longImage.iv_src.getLayoutParams()).dimensionRatio);
        assertEquals(R.mipmap.knowledge_long, shadowOf(longImage.iv_src.getDrawable()).getCreatedFromResId());
        tap(onScreen(longImage, R.id.iv_back));
        assertTrue(longImage.isFinishing());

        // The list page's own back finishes it as well.
        tap(onScreen(list, R.id.iv_back));
        assertTrue(list.isFinishing());
    }
}
