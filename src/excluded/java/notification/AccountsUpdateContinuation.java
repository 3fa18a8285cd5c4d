/*
 * Stores the locals of a suspended DataNotificationCenter call across resumptions. invokeSuspend
 * records the resumed value, flags the label and calls the static dismissNotifications with the
 * center and this continuation.
 */
package notification;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {680,331,336,708,342,348,722,358,361},
        m = "handleAccountsUpdate"
)
public final class AccountsUpdateContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public Object accountEntry;

    // This is a raw List, so element types are not checked when it is stored.
    public List accounts;

    public Object result;

    public int label;

    public M5.c_2 mutex;

    public Object pending;

    public Object updates;

    public AccountsUpdateContinuation(DataNotificationCenter dataNotificationCenter,
            Continuation<? super AccountsUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE leaves bits 0 to 30 as they were, so 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return DataNotificationCenter.dismissNotifications(this.center, null, this);
    }
}
