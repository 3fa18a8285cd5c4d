/*
 * Carries a suspended DataNotificationCenter call across resumptions, keeping the account and
 * message ids, a MutexLock, a stored value and a nullable thread id. When resumed it calls
 * showNotification again with itself.
 */
package notification;

import app.lock.MutexLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {677,589,590,592},
        m = "handleMessageWithStorage"
)
public final class MessageStorageContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public long accountId;

    public r5.l_2 action;

    public MutexLock lock;

    public long messageId;

    public Object stored;

    // This is a boxed Long, so unlike the long ids it can hold null.
    public Long threadId;

    public Object result;

    public int label;

    public MessageStorageContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.center.showNotification(0L, 0L, null, null, null, this);
    }
}
