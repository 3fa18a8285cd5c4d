/*
 * Keeps the center, the resumed value and the label of a suspended call. When resumed it calls the
 * center's loadThreadCount again, passing 0L for both long arguments and this continuation.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = 599,
        m = "isMessageHandled"
)
public final class IsHandledContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public Object result;

    public int label;

    public IsHandledContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.center.loadThreadCount(0L, 0L, this);
    }
}
