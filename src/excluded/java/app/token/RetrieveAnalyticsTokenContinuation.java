/*
 * Carries state for TokenManager.retrieveAnalyticsToken, holding value and token fields beside
 * manager, result and label. u records its argument in result, ORs the sign bit into label and
 * re-enters that method.
 */
package app.token;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {278, 279}, m = "retrieveAnalyticsToken")
public final class RetrieveAnalyticsTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public Object value;

    public String token;

    public Object result;

    public int label;

    public RetrieveAnalyticsTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.retrieveAnalyticsToken(this);
    }
}
