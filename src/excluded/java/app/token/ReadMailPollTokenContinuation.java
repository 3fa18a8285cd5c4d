/*
 * Carries state for TokenManager.readMailPollToken with just manager, result and label. u saves
 * its argument in result, ORs the sign bit into label and calls back into that method.
 */
package app.token;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = 271, m = "readMailPollToken")
public final class ReadMailPollTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public Object result;

    public int label;

    public ReadMailPollTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.readMailPollToken(this);
    }
}
