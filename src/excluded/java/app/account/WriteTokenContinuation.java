/*
 * Resumes writeToken on an AccountLabelResolver: u saves the incoming value in result, sets the
 * sign bit of resultFlags and calls labelResolver.writeToken with two nulls followed by this
 * object. The token field starts null.
 */
package app.account;

@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager$createTokenManager$1",
        f = "DataAccountManager.kt",
        l = {661, 674, 687},
        m = "writeToken"
)
public final class WriteTokenContinuation extends i5.d_2 {
    public final AccountLabelResolver labelResolver;
    public String token;
    public Object result;
    public int resultFlags;

    public WriteTokenContinuation(AccountLabelResolver labelResolver, i5.d_2 continuation) {
        super(continuation);
        this.labelResolver = labelResolver;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.labelResolver.writeToken(null, null, this);
    }
}
