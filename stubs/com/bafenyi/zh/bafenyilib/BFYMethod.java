package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;

/**
 * Stand-in for the maker's switches and store helpers, read from the settings that BFYConfig
 * keeps: review state off and ads on unless those settings say otherwise.
 */
public class BFYMethod {

    public static boolean isReviewState() {
        return BFYConfig.settings().getBoolean("reviewState", false);
    }

    public static boolean isShowAdState() {
        return BFYConfig.settings().getBoolean("showAd", true);
    }

    /**
     * The version of the maker's base library among the given group:artifact:version lines, or
     * an empty string when none names it.
     */
    public static String getRelyVersion(String[] lines) {
        for (String line : lines) {
            if (line.contains(":bafenyilib:")) {
                return line.substring(line.lastIndexOf(':') + 1);
            }
        }
        return "";
    }

    public static void openUrl(Activity activity, UrlType urlType) {
        String key = urlType == UrlType.UrlTypePrivacy ? "privacyUrl" : "termsUrl";
        view(activity, Uri.parse(BFYConfig.getOtherParamsForKey(key, "")));
    }

    public static void getUpdateType(boolean showLoading, boolean manual, UpdateTypeCallback callback) {
        boolean newer = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        callback.onResult(newer ? ShowUpdateType.ShowUpdateTypeNormal : ShowUpdateType.ShowUpdateTypeNone);
    }

    public static void updateApk(Activity activity) {
        view(activity, Uri.parse("market://details?id=" + activity.getPackageName()));
    }

    private static void view(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No browser or store on this device: nothing to open.
        }
    }

    public interface UpdateTypeCallback {
        void onResult(ShowUpdateType showUpdateType);
    }
}
