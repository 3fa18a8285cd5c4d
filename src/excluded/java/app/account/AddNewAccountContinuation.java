/*
 * Resumes DataAccountManager.addNewAccount: u keeps the value it is given in result, sets the sign
 * bit of resultFlags and calls addNewAccount again with this object as the last argument and null
 * for the two arguments before it.
 */
package app.account;

/**
 * Continuation of DataAccountManager.addNewAccount.
 */
@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager",
        f = "DataAccountManager.kt",
        l = {814},
        m = "addNewAccount"
)
public final class AddNewAccountContinuation extends i5.d_2 {
    public final DataAccountManager manager;
    public String email;
    public String token;
    public s5.u_2 credentials;
    public Object result;
    public int resultFlags;

    public AddNewAccountContinuation(DataAccountManager manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return DataAccountManager.addNewAccount(this.manager, null, null, this);
    }
}
