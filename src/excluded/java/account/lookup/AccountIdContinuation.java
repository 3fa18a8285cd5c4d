/*
 * Holds the state that getAccountId resumes from. When u receives a value it stores it in
 * rawResult, sets the top bit of stateBits and calls getAccountId again with this object as the
 * last argument.
 */
package account.lookup;

// Original file: `AccountManagerExtension.kt`
@i5.f_2(c = "net.calrarex.mail.data.util.extension.AccountManagerExtensionKt", f = "AccountManagerExtension.kt", l = 32, m = "getAccountId")
public final class AccountIdContinuation extends i5.d_2 {

    public String accountId;

    public Object rawResult;

    public int stateBits;

    @Override
    public final Object u(Object obj) {
        this.rawResult = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so stateBits 1 becomes 0x80000001 and
        // the low 31 bits stay as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return AccountManagerExtensionKt.getAccountId(null, null, this);
    }

    public AccountIdContinuation() {
        super(null);
        throw null;
    }

    public AccountIdContinuation(g5.e_2 continuation) {
        super(continuation);
    }
}
