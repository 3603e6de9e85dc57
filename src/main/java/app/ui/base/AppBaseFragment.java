/*
 * Base fragment that supplies the layout from getLayoutId and stores the host activity before
 * calling the subclass's initView. In onDestroyView it unregisters from EventBus if registered.
 * Its StatusEvent subscriber hands each event to the single listener field, so a subclass that
 * registers on the bus must set listener first. It also provides top-inset sizing backed by the
 * screenTopH preference, a press-scale touch effect and a static fast-click guard.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.model.StatusEvent;

import com.blankj.utilcode.util.SizeUtils;
import lib.cutout.CutoutHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AppBaseFragment extends BFYBaseFragment {
    /**
     * Must be non-null while the fragment is registered on the bus, because onMessageEvent calls
     * it without a check.
     */
    public EventListener listener;
    /**
     * Null until initBaseView sets it, so setClickListeners and adjustTopHeight need initBaseView
     * to have run.
     */
    public Activity activity;
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {

        // Set before initView, so subclasses can use activity inside it.
        activity = requireActivity();

        initView(savedInstanceState);
    }

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs in onDestroyView rather than onDestroy, so the EventBus cleanup follows the view
        // lifecycle.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusEvent statusEvent) {
        listener.onEvent(statusEvent);
    }

    public interface EventListener {
        void onEvent(StatusEvent statusEvent);
    }

    public interface ViewClickListener {
        void onClick(View v);
    }

    /**
     * Looks ids up in the host activity rather than in this fragment's view, so each id must exist
     * in the activity's hierarchy.
     */
    public void setClickListeners(@IdRes int[] ids, ViewClickListener clickListener) {
        for (Integer id : ids) {
            activity.findViewById(id).setOnClickListener(clickListener::onClick);
        }
    }

    public void onTrackEvent(String text) {

    }


    public void onTrackError(String text) {

    }

    /**
     * Unlike the activity version, a missing cutout caches SizeUtils.dp2px(10.0F) at once. A zero bottom is
     * stored as 0, so the next call asks again.
     */
    public void adjustTopHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
            return;
        }
        CutoutHelper.getInstance().useCutoutArea(activity);
        CutoutHelper.getInstance().readCutout(activity, cutoutResult -> {

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (cutoutResult.hasCutout && cutoutResult.rects.size() > 0) {

                layoutParams.height = cutoutResult.rects.get(0).bottom;
                PreferenceUtil.put("screenTopH", cutoutResult.rects.get(0).bottom);

            } else {
                PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10.0F));
                layoutParams.height = SizeUtils.dp2px(10.0F);
            }

            view.setLayoutParams(layoutParams);

        });
    }
    /**
     * 按压触摸效果
     */
    public void addPressEffect(View view) {
        // ACTION_DOWN shrinks the view to 99% over 50 ms and schedules a restore 500 ms later. A
        // press that never gets ACTION_UP, such as a cancelled one, therefore still returns to
        // full size.
        View.OnTouchListener touchListener = (v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按下操作
                    v.animate().scaleX(0.99f).scaleY(0.99f).setDuration(50).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (v != null) {
                                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                            }
                        }
                    }, 500);
                    break;
                case MotionEvent.ACTION_UP:
                    // 抬起操作
                    v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                    break;
            }
            return false; // 不消费事件，继续传递
        };

        view.setOnTouchListener(touchListener);
    }

    /**
     * Separate from AppBaseActivity.lastClickTime, so the activity and fragment guards do not
     * block each other; one mark is shared by all fragments.
     */
    public static long lastTapTime = 0;

    public static synchronized boolean isDoubleClick() {
        return isFastClickWithin(500);
    }

    /**
     * Returns true within milliseconds of the last accepted tap, without moving the mark. With
     * 500, taps at t, t+300 and t+700 give false, true and false.
     */
    public static synchronized boolean isFastClickWithin(int milliseconds) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTapTime < milliseconds) {
            return true;
        }
        lastTapTime = currentTime;
        return false;
    }
}
