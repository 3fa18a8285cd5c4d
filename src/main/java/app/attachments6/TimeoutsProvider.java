/*
 * Takes the builder from InterceptorsProvider, which already holds the header and auth-token
 * interceptors, builds it and derives a new builder. It returns a client with 30-second connect,
 * 90-second read and 120-second write timeouts.
 */
package app.attachments6;

import java.time.Duration;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class TimeoutsProvider implements javax.inject.Provider {
    public final InterceptorsProvider clientProvider;

    public TimeoutsProvider(InterceptorsProvider interceptorsProvider) {
        this.clientProvider = interceptorsProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder client = (OkHttpClient.Builder) this.clientProvider.get();
        OkHttpClient.Builder toBuilder = client.build().newBuilder();
        // Each duration is passed in milliseconds, so 30 s is 30000 ms, 90 s is 90000 ms and 120 s
        // is 120000 ms.
        toBuilder.connectTimeout(Duration.ofSeconds(30L).toMillis(), TimeUnit.MILLISECONDS);
        toBuilder.readTimeout(Duration.ofSeconds(90L).toMillis(), TimeUnit.MILLISECONDS);
        toBuilder.writeTimeout(Duration.ofSeconds(120L).toMillis(), TimeUnit.MILLISECONDS);
        return toBuilder.build();
    }
}
