package app.mail.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state for one logStats call on MobileStatsFetcher.
 */
@DebugMetadata(
        f = "DataAnalyticsRestApi.kt",
        l = {31},
        m = "logStats",
        c = "net.calrarex.mail.data.rest.analytics.DataAnalyticsRestApi"
)
public final class LogStatsContinuation extends ContinuationImpl {
    public int label;
    public final MobileStatsFetcher owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume of this frame. stats is passed as null, so only label and
        // result carry over.
        this.label |= Integer.MIN_VALUE;
        return owner.logStats(null, this);
    }

    public LogStatsContinuation(MobileStatsFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
