/*
 * Holds the state of a suspended updateAccountLoginId call: login id, login, remote id, display
 * name, AccountState, the force flag, the account id, the label and the last result. On resume,
 * invokeSuspend stores the result and passes the manager and itself to the static
 * DataAccountManager.updateAccountLoginId.
 */
package app.account;

import app.mail.data.AccountState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = 874, m = "updateAccountLoginId")
public final class UpdateAccountLoginIdContinuation extends ContinuationImpl {
    public String loginId;
    public String login;
    public Long remoteId;
    public String displayName;
    public AccountState state;
    public boolean force;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public UpdateAccountLoginIdContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set; its other bits stay.
        this.label |= Integer.MIN_VALUE;
        return DataAccountManager.updateAccountLoginId(this.manager, 0L, null, null, null, null, null, false, this);
    }
}
