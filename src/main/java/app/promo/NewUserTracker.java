/*
 * Forwards an event to trackEvent only while the stored newUser preference is true, and trackEvent
 * has an empty body.
 */
package app.promo;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * 新用户事件统计
 */
public class NewUserTracker {

    /**
     * 新用户专属事件上报
     */
    public static void trackNewUser(String event) {
        if (!PreferenceUtil.getBoolean("newUser", false)) {
            return;//非新用户，不满足触发条件，不统计
        }
        trackEvent(event);
    }

    public static void trackEvent(String event) {
    }
}
