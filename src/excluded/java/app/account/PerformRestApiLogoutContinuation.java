/*
 * Holds a suspended performRestApiLogout call: login, reason, sync mode, account id, label and
 * last result. invokeSuspend keeps the result and passes the manager and itself to the static
 * DataAccountManager.performRestApiLogout to continue.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1269, 1271, 1276}, m = "performRestApiLogout")
public final class PerformRestApiLogoutContinuation extends ContinuationImpl {
    public Object login;
    public Object reason;
    public int syncMode;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public PerformRestApiLogoutContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit only, leaving the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return DataAccountManager.performRestApiLogout(this.manager, 0L, null, null, 0, this);
    }
}
