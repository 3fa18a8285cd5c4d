/*
 * Keeps the center, the resumed value and the label of a suspended call. On resumption it calls
 * DataNotificationCenter.awaitQuietDelay again with itself as the continuation.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = 617,
        m = "clearOldHandledMessages"
)
public final class ClearOldMessagesContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public Object result;

    public int label;

    public ClearOldMessagesContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000 is the same bit as Integer.MIN_VALUE, and only that bit changes, so 0 becomes
        // 0x80000000.
        this.label |= 0x80000000;
        return DataNotificationCenter.awaitQuietDelay(this.center, this);
    }
}
