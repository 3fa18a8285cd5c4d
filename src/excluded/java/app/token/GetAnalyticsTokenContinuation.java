/*
 * Carries state for TokenManager.getAnalyticsToken. Besides manager, result and label it has a
 * mutex field. u stores its argument in result, flags label and passes itself back into that
 * method.
 */
package app.token;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {349, 242, 242}, m = "getAnalyticsToken")
public final class GetAnalyticsTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public M5.a_2 mutex;

    public Object result;

    public int label;

    public GetAnalyticsTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // ORs in only the sign bit and keeps the other label bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getAnalyticsToken(this);
    }
}
