package app.attachments6;

import app.providers2.HttpClientBuilderProvider;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfigProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ri.c_2> clientProvider;
    public final HttpClientBuilderProvider holder;

    public TimeoutConfigProvider(javax.inject.Provider clientProvider, HttpClientBuilderProvider holder) {
        this.holder = holder;
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ri.v_2.a_2 baseBuilder = (ri.v_2.a_2) this.holder.get();
        ri.c_2 cache = this.clientProvider.get();
        ri.v_2.a_2 builder = new ri.v_2(baseBuilder).a();
        // 5 s becomes 5000 ms for w and 30 s becomes 30000 ms for x. Both pass through si.c_2.b
        // under the name "timeout".
        long millis = Duration.ofSeconds(5L).toMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.w = si.c_2.b("timeout", millis, timeUnit);
        builder.x = si.c_2.b("timeout", Duration.ofSeconds(30L).toMillis(), timeUnit);
        // k receives the ri.c_2 from clientProvider before the builder is turned into an ri.v_2.
        builder.k = cache;
        return new ri.v_2(builder);
    }
}
