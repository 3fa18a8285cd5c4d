/*
 * Keeps a long, a label and a result for a paused getAccountNameById call. u stores the value it
 * receives, sets the label's sign bit and calls that function again with itself.
 */
package account.lookup;

@i5.f_2(c = "net.calrarex.mail.data.util.extension.AccountManagerExtensionKt", f = "AccountManagerExtension.kt", l = 18, m = "getAccountEmail")
public final class AccountEmailContinuation extends i5.d_2 {
    public long J$0;
    public int label;
    public Object result;

    public AccountEmailContinuation(g5.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountLookupKt.getAccountNameById(null, 0L, this);
    }
}
