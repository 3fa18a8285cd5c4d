package app.crash;

import android.os.Looper;

/**
 * Tells a crash of the app from an error on another thread: an exception that reaches the
 * uncaught handler on the main thread takes the screens down with it.
 */
public final class CrashClassifier {

    public static boolean isCrash(Thread thread, Throwable throwable) {
        return thread == Looper.getMainLooper().getThread();
    }
}
