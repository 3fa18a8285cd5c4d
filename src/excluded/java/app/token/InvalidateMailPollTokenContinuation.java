/*
 * Carries state for TokenManager.invalidateMailPollToken. u stores its argument as result, sets
 * the sign bit of label and re-enters that method with null as the first argument.
 */
package app.token;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {349, 338, 339}, m = "invalidateMailPollToken")
public final class InvalidateMailPollTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    // This class never writes value, and u leaves it as it is.
    public Object value;

    public M5.a_2 mutex;

    public Object result;

    public int label;

    public InvalidateMailPollTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.invalidateMailPollToken(null, this);
    }
}
