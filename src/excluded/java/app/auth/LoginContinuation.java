package app.auth;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi",
        f = "DataAuthorizationRestApi.kt",
        l = {86, 87},
        m = "login"
)
public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public ri.z_2 request;
    public final AuthRestClient api;
    public int label;

    public LoginContinuation(AuthRestClient api, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.api.login(null, this);
    }
}
