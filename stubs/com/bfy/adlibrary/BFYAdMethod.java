package com.bfy.adlibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's ad library (an ad service, not rebuilt). A reward video is reported
 * shown and then closed as watched; a full-screen ad is reported closed. Each report comes on the
 * main thread after the request; onDestroy forgets the reports still pending. Every request is
 * listed in requests ("reward" or "fullscreen").
 */
public class BFYAdMethod {
    public static final List<String> requests = new ArrayList<>();
    private static final List<Runnable> pending = new ArrayList<>();

    public static void showRewardVideoAd(Activity activity, boolean isPortrait, String adServer, String idConfig, RewardVideoAdCallBack callBack) {
        report("reward", () -> {
            callBack.onShowRewardVideo(true);
            callBack.onCloseRewardVideo(true);
        });
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String idConfig, FullScreenVideoAdCallback callback) {
        report("fullscreen", callback::OnClose);
    }

    public static void onDestroy() {
        pending.clear();
    }

    private static void report(String kind, Runnable report) {
        requests.add(kind);
        Runnable once = new Runnable() {
            @Override
            public void run() {
                if (pending.remove(this)) {
                    report.run();
                }
            }
        };
        pending.add(once);
        new Handler(Looper.getMainLooper()).post(once);
    }
}
