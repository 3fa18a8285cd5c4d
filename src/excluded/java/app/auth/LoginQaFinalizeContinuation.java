/*
 * Carries the state of a suspended AuthRestClient.loginQaFinalize call between resumptions. Each u
 * call stores the resumed value in result, ORs Integer.MIN_VALUE into label, and calls
 * loginQaFinalize again, passing null for the body and this object as the continuation.
 */
package app.auth;

import results.ApiResult;

@i5.f_2(
        c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi",
        f = "DataAuthorizationRestApi.kt",
        l = {180, 179},
        m = "loginQaFinalize"
)
public final class LoginQaFinalizeContinuation extends i5.d_2 {

    public Object result;
    public ApiResult.Call request;
    public final AuthRestClient api;
    public int label;

    public LoginQaFinalizeContinuation(AuthRestClient api, i5.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.api.loginQaFinalize(null, this);
    }
}
