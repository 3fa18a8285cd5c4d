/*
 * Keeps the state of a suspended refreshAvatar call: saved value, last result, label and account
 * id. On resume, invokeSuspend stores the result and calls the manager's refreshAvatar again with
 * itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309, 605}, m = "refreshAvatar")
public final class RefreshAvatarContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public RefreshAvatarContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.manager.refreshAvatar(0L, this);
    }
}
