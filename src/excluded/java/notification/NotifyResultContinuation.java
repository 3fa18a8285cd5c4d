/*
 * Saves a payload, the resumed value and the label of a suspended DataNotificationCenter call.
 * invokeSuspend records the value and calls handleWorkData again with this continuation.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {218,230,231},
        m = "handleNotifyResult"
)
public final class NotifyResultContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public Object result;

    public int label;

    public Object payload;

    public NotifyResultContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.center.handleWorkData(null, this);
    }
}
