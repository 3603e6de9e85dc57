package app.util.common.info;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app's name and version name, as the package manager gives them.
 */
public class AppInfo {

    public static String getAppName() {
        return AppUtils.getAppName();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}
