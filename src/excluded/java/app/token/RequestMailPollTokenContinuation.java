/*
 * Carries state for TokenManager.requestMailPollToken, including forceRefresh and token fields. u
 * stores its argument in result, sets the sign bit of label and calls the method with false and
 * this object.
 */
package app.token;

import exceptions.ApiErrorException;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {196, 197, 198}, m = "requestMailPollToken")
public final class RequestMailPollTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public boolean forceRefresh;

    public String token;

    public Object result;

    public int label;

    public RequestMailPollTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The literal false is passed even when the stored forceRefresh is true.
        return this.manager.requestMailPollToken(false, this);
    }
}
