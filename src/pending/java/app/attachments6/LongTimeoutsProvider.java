package app.attachments6;

import java.time.Duration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.mail.interceptor.NewIfaceHeaderInterceptor;
import app.providers2.HttpClientBuilderProvider;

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
        ri.v_2.a_2 client = (ri.v_2.a_2) this.clientProvider.get();
        ri.v_2.a_2 toBuilder = new ri.v_2(client).a();
        // 60 s is 60000 ms and 300 s is 300000 ms; unlike TimeoutsProvider, y is not set here.
        toBuilder.w = si.c_2.b("timeout", Duration.ofSeconds(60L).toMillis(), TimeUnit.MILLISECONDS);
        toBuilder.x = si.c_2.b("timeout", Duration.ofSeconds(300L).toMillis(), TimeUnit.MILLISECONDS);
        // Only the header interceptor is added, without the token ones; with logging on and an
        // empty list the index is -1 and add throws.
        ArrayList interceptors = toBuilder.c;
        // With the flag set, the header interceptor goes in front of the last one already present
        interceptors.add((toBuilder.c.size() - (logging ? 1 : 0)) + 0, new NewIfaceHeaderInterceptor());
        return new ri.v_2(toBuilder);
    }
}
