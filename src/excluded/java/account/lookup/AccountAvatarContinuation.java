/*
 * Holds the state of a paused findAccountByEmail call: an account manager, a string, a step label
 * and a result. u stores a resumed value and calls that function again, passing itself.
 */
package account.lookup;

import app.account.DataAccountManagerApi;

@i5.f_2(c = "net.calrarex.mail.data.util.extension.AccountManagerExtensionKt", f = "AccountManagerExtension.kt", l = 45, m = "createAccountAvatarFileIdFlow")
public final class AccountAvatarContinuation extends i5.d_2 {
    public DataAccountManagerApi L$0;
    public String L$1;
    public int label;
    public Object result;

    public AccountAvatarContinuation(g5.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountLookupKt.findAccountByEmail(null, null, this);
    }
}
