package app.account;

/**
 * Continuation of DataAccountManager.addNewAccount.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.account.DataAccountManager",
        f = "DataAccountManager.kt",
        l = {814},
        m = "addNewAccount"
)
public final class AddNewAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DataAccountManager manager;
    public String email;
    public String token;
    public s5.u_2 credentials;
    public Object result;
    public int resultFlags;

    public AddNewAccountContinuation(DataAccountManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    // Resumes addNewAccount: stores the result, sets the sign bit of resultFlags to mark a
    // resumption, and re-enters with null arguments because saved values live in these fields.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return DataAccountManager.addNewAccount(this.manager, null, null, this);
    }
}
