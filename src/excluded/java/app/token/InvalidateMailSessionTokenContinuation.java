/*
 * Carries state for TokenManager.invalidateMailSessionToken, including email and forceRefresh
 * fields. u records its argument in result, flags label and re-enters the method with this object
 * first.
 */
package app.token;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {349, 323, 325, 327}, m = "invalidateMailSessionToken")
public final class InvalidateMailSessionTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public M5.a_2 mutex;

    public Object value;

    public String email;

    public boolean forceRefresh;

    public Object result;

    public int label;

    public InvalidateMailSessionTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The other three arguments are fixed at null, null and false. u does not pass the email
        // or forceRefresh it holds.
        return this.manager.invalidateMailSessionToken(this, null, null, false);
    }
}
