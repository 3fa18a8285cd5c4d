package app.mail.interceptor;

import java.io.IOException;

import app.account.DataAccountManagerApi;
import app.error.WrappedException;
import app.factory3.RequestTag;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import ri.s_2;
import ri.t_2;
import ri.x_2;
import ri.z_2;

/**
 * Adds X-Mail-Auth-Token to requests carrying a RequestTag. The value comes from
 * TokenInterceptorCoroutine run on EmptyCoroutineContext.s.
 */
public final class AuthTokenInterceptor implements t_2 {
    public final DataAccountManagerApi authRepository;

    public AuthTokenInterceptor(DataAccountManagerApi dataAccountManagerApi) {
        this.authRepository = dataAccountManagerApi;
    }

    @Override
    public final z_2 a(wi.f_2 chain) throws IOException {
        String str;
        x_2 request = chain.e;
        s_2 url = request.a;
        RequestTag requestTag = (RequestTag) RequestTag.class.cast(request.e.get(RequestTag.class));
        if (requestTag != null) {
            try {
                TokenInterceptorCoroutine tokenInterceptorCoroutine = new TokenInterceptorCoroutine(this, requestTag, null);
                // Any failure while obtaining the token is rethrown as WrappedException, and the
                // request is then never sent.
                str = (String) BuildersKt.e(EmptyCoroutineContext.INSTANCE, tokenInterceptorCoroutine);
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        } else {
            str = null;
        }
        // Untagged requests, or a null token, go out unchanged.
        if (str != null) {
            x_2.a_2 builder = request.a();
            builder.b("X-Mail-Auth-Token", str);
            request = builder.a();
        }
        return chain.b(request);
    }
}
