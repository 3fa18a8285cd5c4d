/*
 * Carries a suspended getMailboxSettings call between steps, holding the saved value, the last
 * result, the label and the account id. invokeSuspend saves the incoming result and re-enters the
 * manager's getMailboxSettings with this object as its continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309}, m = "getMailboxSettings")
public final class GetMailboxSettingsContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public GetMailboxSettingsContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; the rest of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getMailboxSettings(0L, this);
    }
}
