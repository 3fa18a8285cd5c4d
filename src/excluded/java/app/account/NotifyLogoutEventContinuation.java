/*
 * Keeps the suspended state of notifyLogoutEvent: the login, the LogoutReason, the account id, the
 * label and the last result. On resume, invokeSuspend stores the result and calls
 * notifyLogoutEvent on the manager with zero, two nulls, zero and itself as the continuation.
 */
package app.account;

import app.model2.LogoutReason;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = 1285, m = "notifyLogoutEvent")
public final class NotifyLogoutEventContinuation extends ContinuationImpl {
    public String login;
    public LogoutReason reason;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public NotifyLogoutEventContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set; its lower bits stay as before.
        this.label |= Integer.MIN_VALUE;
        KProperty<Object>[] properties = DataAccountManager.delegatedProperties;
        return this.manager.notifyLogoutEvent(0L, null, null, 0, this);
    }
}
