/*
 * Carries state for TokenManager.requestAvatarToken. u saves its argument in result, sets the sign
 * bit of label and re-enters that method with this object.
 */
package app.token;

import exceptions.ApiErrorException;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = 133, m = "requestAvatarToken")
public final class RequestAvatarTokenContinuation extends i5.d_2 {

    public final TokenManager manager;

    public Object result;

    public int label;

    public RequestAvatarTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestAvatarToken(this);
    }
}
