/*
 * Base activity that supplies the layout from getLayoutId, makes the status bar transparent and
 * calls the subclass's initView, then keeps the screen on. The first added listener registers it
 * on the default EventBus, and every StatusEvent is then passed on the main thread to its listener
 * list. initBaseView adds one listener that finishes any activity except SplashActivity on status
 * 5. onDestroy clears the screen flag and unregisters. It also provides a static double-click
 * guard, top-inset sizing backed by the screenTopH preference, and passes permission results to
 * PermissionHelper.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.SplashActivity;

import app.model.StatusEvent;
import app.shared.base.core.promo.PermissionHelper;

import com.blankj.utilcode.util.SizeUtils;
import lib.bar.StatusBar;
import lib.cutout.CutoutHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AppBaseActivity extends BFYBaseActivity {
    /**
     * Listeners in the order they were added; onMessageEvent calls each of them for every
     * StatusEvent.
     */
    public ArrayList<MessageListener> messageListeners = new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        StatusBar.setTransparent(getWindow());
        initView(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Added after initView, so listeners a subclass adds there run before this one.
        // postStatusEvent(5) from any screen therefore closes every registered non-splash
        // activity.
        addMessageListener(statusEvent -> {
            if (statusEvent.getStatus() == 5) {
                if (!(this instanceof SplashActivity)) {
                    finish();
                }
            }
        });
    }

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 防双击实现
     */
    public static long lastClickTime = 0;

    /**
     * lastClickTime is static, so one mark is shared by all activities. A call less than 500 ms
     * after the last accepted one returns true without moving the mark. For example, if a click is
     * accepted at 1000, a call at 1400 is blocked, and one at 1600 is accepted and becomes the new
     * mark.
     */
    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public void onTrackError(String text) {

    }

    public void onTrackEvent(String text) {

    }


    /**
     * Sets view's height to the top cutout inset, using the cached screenTopH value whenever it is
     * positive.
     */
    public void adjustTopHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
            return;
        }

        // The callback changes the view only when a cutout rect exists; otherwise the view keeps
        // its current height.
        CutoutHelper.getInstance().useCutoutArea(this);
        CutoutHelper.getInstance().readCutout(this, cutoutResult -> {
            if (cutoutResult.hasCutout && cutoutResult.rects.size() > 0) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                layoutParams.height = cutoutResult.rects.get(0).bottom;
                int topH = cutoutResult.rects.get(0).bottom;
                // A zero bottom is not cached, and the view gets SizeUtils.dp2px(10.0F) instead.
                if (topH > 0) {
                    PreferenceUtil.put("screenTopH", topH);
                    Log.e("asfasf13", topH + " w");
                } else {
                    layoutParams.height = SizeUtils.dp2px(10.0F);
                }

                view.setLayoutParams(layoutParams);
            }
        });
        // If nothing was stored by this point, SizeUtils.dp2px(10.0F) is cached so later calls
        // take the early return.
        if (PreferenceUtil.getInt("screenTopH", 0) == 0) {
            PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10.0F));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base class handles them, the request code and grant results are also passed to
        // PermissionHelper.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Uses the same isRegistered(this) guard as addMessageListener, so unregister(this) runs
        // only when it holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusEvent statusEvent) {
        // The loop re-reads size on every pass, so a listener added during dispatch is also called
        // in the same pass.
        for (int i = 0; i < messageListeners.size(); i++) {
            messageListeners.get(i).onMessage(statusEvent);
        }
    }

    public void addMessageListener(MessageListener messageListener) {
        if (!EventBus.getDefault().isRegistered(this)) {  //加上判断
            // register(this) runs only while isRegistered(this) is false; later calls only append
            // to the list.
            EventBus.getDefault().register(this);
        }
        // Duplicates are not checked, so adding the same listener twice calls it twice for each
        // event.
        messageListeners.add(messageListener);
    }

    /**
     * Posts to the default bus, so every registered subscriber receives it, this activity included
     * when it has listeners.
     */
    public void postStatusEvent(int status) {
        EventBus.getDefault().post(new StatusEvent(status));
    }

    public interface MessageListener {
        void onMessage(StatusEvent statusEvent);
    }

    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * Each id must be in this activity's layout, since findViewById's result is used without a
     * null check.
     */
    public void setClickListeners(@IdRes int[] ids, ClickListener clickListener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(clickListener::onClick);
        }
    }

}
