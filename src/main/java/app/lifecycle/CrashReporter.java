/*
 * Records each uncaught exception in analytics before handing it on. CrashClassifier.isCrash sends
 * it either to trackCrash, keyed by the name of its exception chain, or to trackError with
 * SelectionState.None.
 */
package app.lifecycle;

import app.analytics.AnalyticsTracker;

import app.analytics5.SelectionState;

import app.crash.CrashClassifier;

import app.flow.chunk.ParcelWriter;

import net.calrarex.mail.MailApplication;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final MailApplication app;
    /**
     * May be null; then the exception goes no further once it is tracked.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(MailApplication app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {

        MailApplication tag = app;

        if (CrashClassifier.isCrash(thread, throwable)) {
            AnalyticsTracker tracker = tag.analyticsTracker;
            // analyticsTracker must be set on the application; a null tracker throws inside this
            // handler, before the earlier handler ever gets the exception.
            AnalyticsTracker analyticsTracker = tracker != null ? tracker : null;
            String exceptionChainName = ParcelWriter.getExceptionChainName(throwable);
            analyticsTracker.trackCrash(exceptionChainName);
        } else {
            AnalyticsTracker tracker = tag.analyticsTracker;
            AnalyticsTracker analyticsTracker = tracker != null ? tracker : null;
            analyticsTracker.trackError(SelectionState.None.instance, throwable);
        }

        // Pass the exception on to the handler that was installed before.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
