package com.bfy.adlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the maker's ad library (an ad service, not rebuilt). A reward video is reported
 * shown and then closed as watched; a full-screen ad is reported closed; a native express ad is
 * handed over with a placeholder view, a grey block with the word 广告, which destroy() takes out
 * of its parent. Each report comes on the main thread after the request; onDestroy forgets the
 * reports still pending. Every request is listed in requests ("reward", "fullscreen" or "native").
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

    public static void showNativeExpressAd(Activity activity, String idConfig, Consumer<TTNativeExpressAd> callback) {
        report("native", () -> {
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.DKGRAY);
            view.setBackgroundColor(Color.LTGRAY);
            view.setPadding(0, 48, 0, 48);
            callback.accept(new TTNativeExpressAd() {
                @Override
                public View getExpressAdView() {
                    return view;
                }

                @Override
                public void destroy() {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        });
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
