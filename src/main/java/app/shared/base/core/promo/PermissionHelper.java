package app.shared.base.core.promo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.promo.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permissions. A granted request answers at once; otherwise the reason is shown and the
 * system asks, and AppBaseActivity hands the answer back here. A refusal is remembered under the
 * request's key, and later requests under that key answer no without asking again.
 */
public class PermissionHelper {
    private static final Map<Integer, Request> pending = new HashMap<>();

    public static void request(Activity activity, String key, int requestCode, String reason, String[] permissions, ResultCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted || PreferenceUtil.getBoolean(key, false)) {
            callback.onResult(granted);
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        pending.put(requestCode, new Request(key, callback));
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Request request = pending.remove(requestCode);
        if (request == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            PreferenceUtil.put(request.key, true);
        }
        request.callback.onResult(granted);
    }

    private static class Request {
        final String key;
        final ResultCallback callback;

        Request(String key, ResultCallback callback) {
            this.key = key;
            this.callback = callback;
        }
    }
}
