package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker's preference helper: get and put over one SharedPreferences file of the
 * running application.
 */
public class PreferenceUtil {
    public static final String FILE = "bfy_preferences";

    private static SharedPreferences store() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return store().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static void put(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        store().edit().putLong(key, value).apply();
    }

    public static void put(String key, boolean value) {
        store().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        store().edit().putString(key, value).apply();
    }
}
