/*
 * Keeps a MutexLock, a step counter, the resumed value and the label of a suspended
 * DataNotificationCenter call. On resumption it calls nextNotificationId with this continuation.
 */
package notification;

import app.lock.MutexLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {677,304,306,306},
        m = "getNotificationId"
)
public final class NotificationIdContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public MutexLock account;

    public Object result;

    public int label;

    // This is a second int besides label, and invokeSuspend leaves it untouched.
    public int step;

    public NotificationIdContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.center.nextNotificationId(this);
    }
}
