/*
 * Holds the state of a suspended call on DataNotificationCenter, including two OptionalIntFlow
 * references. On resumption it calls isNotificationSuppressed with 0L for both longs and itself.
 */
package notification;

import app.store2.OptionalIntFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {641,641,642},
        m = "isMessageNotSeen"
)
public final class IsNotSeenContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public OptionalIntFlow flow;

    public Object result;

    public int label;

    public OptionalIntFlow sourceFlow;

    public IsNotSeenContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.center.isNotificationSuppressed(0L, 0L, this);
    }
}
