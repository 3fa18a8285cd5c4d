/*
 * OkHttp interceptor that, for tagged requests, gets a token by blocking on a coroutine and sends
 * the request on with that header. Untagged requests, and requests whose token comes back null,
 * are left untouched.
 */
package app.mail.interceptor;

import java.io.IOException;

import app.account.DataAccountManagerApi;
import app.error.WrappedException;
import app.factory3.RequestTag;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds X-Mail-Auth-Token to requests carrying a RequestTag. The value comes from
 * TokenInterceptorCoroutine run on EmptyCoroutineContext.INSTANCE.
 */
public final class AuthTokenInterceptor implements Interceptor {
    public final DataAccountManagerApi authRepository;

    public AuthTokenInterceptor(DataAccountManagerApi dataAccountManagerApi) {
        this.authRepository = dataAccountManagerApi;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String str;
        Request request = chain.request();
        HttpUrl url = request.url();
        // request.tag returns null when no RequestTag was attached, and the class cast lets null
        // through, so untagged requests skip the lookup.
        RequestTag requestTag = RequestTag.class.cast(request.tag(RequestTag.class));
        if (requestTag != null) {
            try {
                TokenInterceptorCoroutine tokenInterceptorCoroutine = new TokenInterceptorCoroutine(this, requestTag, null);
                // runBlocking holds the calling thread until the coroutine returns. Any Throwable
                // it raises, IOException included, comes out wrapped in WrappedException.
                str = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, tokenInterceptorCoroutine);
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        } else {
            str = null;
        }
        if (str != null) {
            Request.Builder builder = request.newBuilder();
            // addHeader appends, so a request that already has this header ends up with two
            // values.
            builder.addHeader("X-Mail-Auth-Token", str);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
