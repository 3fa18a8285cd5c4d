package app.attachments6;

import app.providers2.HttpClientBuilderProvider;

import java.time.Duration;

import java.util.concurrent.TimeUnit;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class TimeoutConfigProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Cache> clientProvider;
    public final HttpClientBuilderProvider holder;

    public TimeoutConfigProvider(javax.inject.Provider clientProvider, HttpClientBuilderProvider holder) {
        this.holder = holder;
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        OkHttpClient.Builder baseBuilder = (OkHttpClient.Builder) this.holder.get();
        Cache cache = this.clientProvider.get();
        OkHttpClient.Builder builder = baseBuilder.build().newBuilder();
        // 5 s becomes 5000 ms for connectTimeout and 30 s becomes 30000 ms for readTimeout. Both pass through okhttp3.internal.Util.checkDuration
        // under the name "timeout".
        long millis = Duration.ofSeconds(5L).toMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(millis, timeUnit);
        builder.readTimeout(Duration.ofSeconds(30L).toMillis(), timeUnit);
        // cache receives the Cache from clientProvider before the builder is turned into an OkHttpClient.
        builder.cache(cache);
        return builder.build();
    }
}
