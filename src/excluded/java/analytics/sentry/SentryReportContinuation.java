/*
 * Holds the suspended state of one reportSentryEvent call. Its fields hold a message, a tag, a
 * timestamp and a DumpResult, and resuming re-enters that method with this object.
 */
package analytics.sentry;

import androidx.annotation.NonNull;

import suspend.Continuation;
import suspend.DebugMetadata;

import reflect.KProperty;

@DebugMetadata(
        c = "net.calrarex.mail.data.analytics.reporter.sentry.SentryAnalyticsReporter",
        f = "SentryAnalyticsReporter.kt",
        l = {140},
        m = "reportSentryEvent"
)
public final class SentryReportContinuation extends Continuation {

    public Object result;
    public int labelState;

    public String eventMessage;
    public String eventTag;
    public long eventTimestamp;
    public SentryAnalyticsReporter.DumpResult reporterState;

    public final SentryAnalyticsReporter reporter;

    public SentryReportContinuation(SentryAnalyticsReporter reporter, Continuation completion) {
        super(completion);
        this.reporter = reporter;
    }

    @Override
    public Object invokeSuspend(@NonNull Object value) {
        this.result = value;
        // OR-ing in the sign bit marks the call as a resumption while leaving the lower bits of
        // the label intact.
        this.labelState |= Integer.MIN_VALUE;
        final KProperty<Object>[] property = SentryAnalyticsReporter.propertyDelegates;
        // The arguments are null and 0L, and the method is handed this continuation instead.
        Object ret =  this.reporter.reportSentryEvent(null, null, 0L, null, this);
        return ret;
    }
}
