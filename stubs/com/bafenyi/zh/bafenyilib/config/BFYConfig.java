package com.bafenyi.zh.bafenyilib.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker's remote configuration (its config server is not rebuilt). The fetched
 * switches and parameters are read from one SharedPreferences file, empty after install, so each
 * caller's default applies. Keys: "reviewState" and "showAd" (booleans), "updateVersion",
 * "adServer", "privacyUrl", "termsUrl" and every other parameter (strings).
 */
public class BFYConfig {
    public static final String FILE = "bfy_remote_config";

    public static SharedPreferences settings() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        return settings().getString(key, defValue);
    }

    public static String getUpdateVersion() {
        return settings().getString("updateVersion", getAppVersionCode());
    }

    public static String getAdServer() {
        return settings().getString("adServer", "");
    }

    public static String getAppVersionCode() {
        return String.valueOf(AppUtils.getAppVersionCode());
    }
}
