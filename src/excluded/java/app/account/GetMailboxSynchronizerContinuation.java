/*
 * Holds the state of a suspended getMailboxSynchronizer call: saved value, last result, label and
 * account id. When resumed, invokeSuspend records the result and calls the manager's
 * getMailboxSynchronizer again with this object as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309}, m = "getMailboxSynchronizer")
public final class GetMailboxSynchronizerContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public GetMailboxSynchronizerContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label; the other bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getMailboxSynchronizer(0L, this);
    }
}
