/*
 * Carries state for TokenManager.requestMailSessionToken. It keeps forceRefresh and a
 * DataTokenRestApi reference next to manager, result and label. u stores its argument, ORs the
 * sign bit into label and calls that method.
 */
package app.token;

import auth.token.DataTokenRestApi;
import exceptions.ApiErrorException;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager", f = "TokenManager.kt", l = {172, 170, 175}, m = "requestMailSessionToken")
public final class RequestMailSessionTokenContinuation extends i5.d_2 {
    
    public final TokenManager manager;

    public boolean forceRefresh;

    public DataTokenRestApi dataTokenRestApi;

    public Object result;

    public int label;

    public RequestMailSessionTokenContinuation(TokenManager manager, i5.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes the literal false and not the forceRefresh field. Exceptions from the call leave
        // u unchanged.
        return this.manager.requestMailSessionToken(false, this);
    }
}
