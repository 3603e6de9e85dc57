package app.promo;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.SplashActivity;

/**
 * The reminder notification. Its tap starts the app marked as opened from a notification, and
 * MainActivity then opens the stored "notifyUrl".
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "tax_reminder";
    public static final String EXTRA_FROM_NOTIFICATION = "fromNotification";
    public static final int NOTIFICATION_ID = 1;

    public static void sendNotification(Activity activity) {
        PreferenceUtil.put("notifyUrl", BFYConfig.getOtherParamsForKey("notifyUrl", ""));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = activity.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(activity, SplashActivity.class)
                .putExtra(EXTRA_FROM_NOTIFICATION, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent tap = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(appName)
                .setContentText(activity.getString(R.string.notify_text))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}
