package com.teldatro.hslu.incometax;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;

public class MyApplication extends Application {
    private static Context context;

    /**
     * How the app was started: 0 by the user, 1 from a notification.
     */
    public static int launchSource = 0;
    public static boolean showInsertAd = false;
    /**
     * Set once a newer app version has hidden the red point.
     */
    public static boolean redPointHidden = false;
    /**
     * Whether the remote update version is above this app's version code; home sets it.
     */
    public static boolean updateAvailable = false;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        FileDownloader.setup(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The red point shows while the remote PrivacyPolicy number is above the one stored as seen.
     */
    public static void showRedPoint(View view) {
        int remote = Integer.parseInt(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
        view.setVisibility(remote > PreferenceUtil.getInt("localPrivacyPolicy", 0) ? View.VISIBLE : View.GONE);
    }

    public static void updateRedPoint(View view) {
        if (redPointHidden) {
            view.setVisibility(View.GONE);
            return;
        }
        showRedPoint(view);
    }
}
