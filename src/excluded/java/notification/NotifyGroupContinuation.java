/*
 * Holds the state of a suspended DataNotificationCenter call, including a MutexLock, a group
 * object and a String key. When resumed it calls resolveGroupKey again with itself.
 */
package notification;

import app.lock.MutexLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {677,288,688,291,295},
        m = "getNotifyGroup"
)
public final class NotifyGroupContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public MutexLock account;

    public Object group;

    public String key;

    public Object result;

    public int label;

    public NotifyGroupContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the rest, so a label of 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return this.center.resolveGroupKey(null, null, this);
    }
}
