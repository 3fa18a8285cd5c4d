/*
 * Keeps the center, the resumed value and the label of a suspended call. On resumption it calls
 * the center's postNotification again with zero longs, null objects and itself.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = 613,
        m = "storeHandledMessage"
)
public final class StoreHandledContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public Object result;

    public int label;

    public StoreHandledContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without touching the rest, so 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.center.postNotification(0L, 0L, null, null, this);
    }
}
