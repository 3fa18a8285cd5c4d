/*
 * Carries state for TokenManager.requestAnalyticsToken with manager, result and label only. u
 * keeps its argument in result, ORs the sign bit into label and calls that method back with this
 * object.
 */
package app.token;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {150, 152}, m = "requestAnalyticsToken")
public final class RequestAnalyticsTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public Object result;

    public int label;

    public RequestAnalyticsTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestAnalyticsToken(this);
    }
}
