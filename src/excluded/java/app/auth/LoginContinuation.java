/*
 * Resume state for AuthRestClient.login: u saves the incoming value in result, turns on the top
 * bit of label and re-enters login with a null body and this object as its second argument.
 */
package app.auth;

@i5.f_2(
        c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi",
        f = "DataAuthorizationRestApi.kt",
        l = {86, 87},
        m = "login"
)
public final class LoginContinuation extends i5.d_2 {

    public Object result;
    public ri.z_2 request;
    public final AuthRestClient api;
    public int label;

    public LoginContinuation(AuthRestClient api, i5.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.api.login(null, this);
    }
}
