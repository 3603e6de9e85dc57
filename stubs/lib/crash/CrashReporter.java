package lib.crash;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the crash report service (not rebuilt): an uncaught exception is written to
 * the log under the app id, then handed on to the handler that was there before.
 */
public class CrashReporter {

    public static void init(Context context, String appId, boolean debug) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Reporter) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Reporter(appId, previous));
    }

    private static class Reporter implements Thread.UncaughtExceptionHandler {
        private final String appId;
        private final Thread.UncaughtExceptionHandler previous;

        Reporter(String appId, Thread.UncaughtExceptionHandler previous) {
            this.appId = appId;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Log.e("CrashReporter", "crash in " + appId, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
