/*
 * Rewrites each outgoing request with a fixed User-Agent header and an X-Requested-With header
 * before passing it down the OkHttp chain.
 */
package app.net.interceptor;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;

public final class UserAgentInterceptor implements Interceptor
{
    public final String userAgent;

    public UserAgentInterceptor(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // header() replaces any existing value with the same name instead of adding a second one.
        builder.header("User-Agent", userAgent);
        builder.header("X-Requested-With", "android_app");
        Request request2 = builder.build();
        return chain.proceed(request2);
    }
}
