package startup;

import android.util.Log;

/**
 * The default uncaught exception handler that UncaughtExceptionHandlerInitializer installs once
 * crash collection is set up: it writes the crash to the log, then hands it to the handler that
 * was installed before.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashReportingHandler", "Uncaught exception in thread " + thread.getName(), throwable);
        // The previous handler ends the process; without one the thread just dies.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
