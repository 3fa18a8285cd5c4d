/*
 * Carries state for TokenManager.requestAccessToken. u stores its argument in result, sets the
 * sign bit of label and calls that method again with this object.
 */
package app.token;

import exceptions.ApiErrorException;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = 99, m = "requestAccessToken")
public final class RequestAccessTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public Object result;

    public int label;

    public RequestAccessTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) throws ApiErrorException, InvalidLoginIdException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestAccessToken(this);
    }
}
