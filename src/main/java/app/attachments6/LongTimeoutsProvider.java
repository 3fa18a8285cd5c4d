/*
 * Derives an OkHttpClient from the HttpClientBuilderProvider's builder, with a 60-second connect
 * timeout, a 300-second read timeout and one header interceptor added. Unlike
 * InterceptorsProvider, it adds no auth-token interceptors and returns a built client rather than
 * a builder. The write timeout is left as the source builder had it.
 */
package app.attachments6;

import java.time.Duration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.mail.interceptor.NewIfaceHeaderInterceptor;
import app.providers2.HttpClientBuilderProvider;
import java.util.List;
import okhttp3.OkHttpClient;

public final class LongTimeoutsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Boolean> loggingEnabled;
    public final HttpClientBuilderProvider clientProvider;

    public LongTimeoutsProvider(javax.inject.Provider provider2, HttpClientBuilderProvider httpClientBuilderProvider) {
        this.loggingEnabled = provider2;
        this.clientProvider = httpClientBuilderProvider;
    }

    @Override
    public final Object get() {
        boolean logging = this.loggingEnabled.get().booleanValue();
        OkHttpClient.Builder client = (OkHttpClient.Builder) this.clientProvider.get();
        OkHttpClient.Builder toBuilder = client.build().newBuilder();
        // Durations are passed as milliseconds, so 60 s becomes 60000 ms and 300 s becomes 300000
        // ms.
        toBuilder.connectTimeout(Duration.ofSeconds(60L).toMillis(), TimeUnit.MILLISECONDS);
        toBuilder.readTimeout(Duration.ofSeconds(300L).toMillis(), TimeUnit.MILLISECONDS);
        List interceptors = toBuilder.interceptors();
        // With the flag set, the header interceptor goes in front of the last one already present
        interceptors.add((toBuilder.interceptors().size() - (logging ? 1 : 0)) + 0, new NewIfaceHeaderInterceptor());
        return toBuilder.build();
    }
}
