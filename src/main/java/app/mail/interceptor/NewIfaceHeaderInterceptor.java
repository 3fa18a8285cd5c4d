/*
 * OkHttp interceptor that sets X-New-Iface to 1 on every request it sees. header() replaces any
 * value already present rather than adding a second one.
 */
package app.mail.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NewIfaceHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        builder.header("X-New-Iface", "1");
        return chain.proceed(builder.build());
    }
}
