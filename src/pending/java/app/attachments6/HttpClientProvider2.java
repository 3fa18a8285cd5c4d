package app.attachments6;

import app.mail.cache.PredicateMapper;
import java.time.Duration;
import java.util.Collection;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class HttpClientProvider2 implements javax.inject.Provider {

    public final InterceptorsProvider baseBuilder;
    public final javax.inject.Provider<Boolean> enabled;
    public final javax.inject.Provider<Fi.a_2.b_2> headerSource;

    public HttpClientProvider2(InterceptorsProvider baseBuilder, javax.inject.Provider enabled, javax.inject.Provider headerSource) {

        this.baseBuilder = baseBuilder;
        this.enabled = enabled;
        this.headerSource = headerSource;
    }

    @Override
    public Object get() {
        // The base builder is read before the flag and the header source; all three come from
        // their providers on every call.
        ri.v_2.a_2 base = (ri.v_2.a_2) baseBuilder.get();
        boolean headersEnabled = enabled.get();
        Fi.a_2.b_2 logger = headerSource.get();

        // A builder is derived from a client built on the base, and the fields set below then
        // overwrite it.
        ri.v_2.a_2 builder = new ri.v_2(base).a();

        // Both values are given in milliseconds: 40 s is 40000 ms, and 60 s on the next line is
        // 60000 ms.
        builder.w = si.c_2.b("timeout", Duration.ofSeconds(40).toMillis(), TimeUnit.MILLISECONDS);
        builder.x = si.c_2.b("timeout", Duration.ofSeconds(60).toMillis(), TimeUnit.MILLISECONDS);
        builder.b = new B2.p_2(2, 60L, TimeUnit.SECONDS);

        ri.m_2 dispatcher = new ri.m_2(Executors.newFixedThreadPool(2));
        // Field a is written while holding the dispatcher's lock. It is set to 2, matching the
        // two-thread pool.
        synchronized (dispatcher) {
            dispatcher.a = 2;
        }
        dispatcher.d();
        dispatcher.f();

        builder.a = dispatcher;

        ri.v_2 client = new ri.v_2(builder);
        if (headersEnabled) {
            ri.v_2.a_2 extended = client.a();
            ArrayList interceptors = extended.c;

            // Drop the matching interceptors and add one that logs at HEADERS level
            PredicateMapper filter = new PredicateMapper(1);
            interceptors.removeIf(new PredicateAdapter(filter));

            Fi.a_2 interceptor = new Fi.a_2(logger);
            interceptor.b = Fi.a_2.a_3.HEADERS;

            // This is added after removeIf runs, so the filter cannot drop the new interceptor.
            extended.c.add(interceptor);

            return new ri.v_2(extended);
        } else {
            return client;
        }
    }
}
