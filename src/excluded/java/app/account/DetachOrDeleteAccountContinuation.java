/*
 * Resumes DataAccountManager.detachOrDeleteAccount: u saves the value it gets in result, sets the
 * sign bit of resultFlags, and calls detachOrDeleteAccount again with the manager, 0L, false and
 * this object. Fields such as database and timestamp are only declared here; nothing in this class
 * reads them.
 */
package app.account;

import core.database.TransactionOperations;

@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager",
        f = "DataAccountManager.kt",
        l = {973, 974, 985, 1008, 1021},
        m = "detachOrDeleteAccount"
)
public final class DetachOrDeleteAccountContinuation extends i5.d_2 {
    public final DataAccountManager manager;
    public Object account;
    public String email;
    public Long accountId;
    public TransactionOperations database;
    public long timestamp;
    public Long deletedId;
    public Object input;
    public Object result;
    public int resultFlags;

    public DetachOrDeleteAccountContinuation(DataAccountManager manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return DataAccountManager.detachOrDeleteAccount(this.manager, 0L, false, this);
    }
}
