package logging;

import android.util.Log;

/**
 * The application's debug log, written under one tag.
 */
public final class AppLogger {
    public static final String TAG = "MailApplication";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
