/*
 * Carries state for TokenManager.retrieveMailPollToken, with value and token fields beside
 * manager, result and label. u stores its argument in result, sets the sign bit of label and calls
 * that method.
 */
package app.token;

import exceptions.ApiErrorException;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {294, 295}, m = "retrieveMailPollToken")
public final class RetrieveMailPollTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public Object value;

    public String token;

    public Object result;

    public int label;

    public RetrieveMailPollTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.retrieveMailPollToken(this);
    }
}
