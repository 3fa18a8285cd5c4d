/*
 * Builds an OkHttpClient from the builder that InterceptorsProvider supplies, limits it to small
 * timeouts, pool and thread counts, and, when a flag is on, adds header-level logging. All three
 * injected providers are queried on every get(), so each call yields a new client with its own
 * dispatcher and thread pool. The client is built once with the limits applied, then either
 * returned as is or copied once more to rework its interceptors. The result is returned as Object,
 * and callers cast it.
 */
package app.attachments6;

import app.mail.cache.PredicateMapper;
import java.time.Duration;
import java.util.Collection;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider2 implements javax.inject.Provider {

    /**
     * Source of the starting OkHttpClient.Builder, which is cast on each get().
     */
    public final InterceptorsProvider baseBuilder;
    /**
     * Decides whether the logging interceptor is added; a null Boolean would throw
     * NullPointerException on unboxing.
     */
    public final javax.inject.Provider<Boolean> enabled;
    /**
     * Supplies the logger for the HEADERS-level interceptor; it is fetched even when logging is
     * off.
     */
    public final javax.inject.Provider<HttpLoggingInterceptor.Logger> headerSource;

    public HttpClientProvider2(InterceptorsProvider baseBuilder, javax.inject.Provider enabled, javax.inject.Provider headerSource) {

        this.baseBuilder = baseBuilder;
        this.enabled = enabled;
        this.headerSource = headerSource;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder base = (OkHttpClient.Builder) baseBuilder.get();
        boolean headersEnabled = enabled.get();
        HttpLoggingInterceptor.Logger logger = headerSource.get();

        // Building the base and calling newBuilder() gives a separate builder, so the settings
        // below change only this client and not the builder that baseBuilder returned.
        OkHttpClient.Builder builder = base.build().newBuilder();

        // Connections time out after 40 seconds and reads after 60; each Duration is turned into
        // milliseconds for the long-and-unit overload.
        builder.connectTimeout(Duration.ofSeconds(40).toMillis(), TimeUnit.MILLISECONDS);
        builder.readTimeout(Duration.ofSeconds(60).toMillis(), TimeUnit.MILLISECONDS);
        // The pool keeps at most 2 idle connections, each dropped after 60 seconds idle.
        builder.connectionPool(new ConnectionPool(2, 60L, TimeUnit.SECONDS));

        // The fixed pool of 2 threads and a limit of 2 concurrent requests mean a third call waits
        // in the dispatcher queue until one finishes.
        Dispatcher dispatcher = new Dispatcher(Executors.newFixedThreadPool(2));
        synchronized (dispatcher) {
            dispatcher.setMaxRequests(2);
        }

        builder.dispatcher(dispatcher);

        OkHttpClient client = builder.build();
        // With logging off, the already built client is returned; with it on, a copy of that
        // client gets a changed interceptor list.
        if (headersEnabled) {
            OkHttpClient.Builder extended = client.newBuilder();
            Collection interceptors = extended.interceptors();

            // Drop the matching interceptors and add one that logs at HEADERS level
            PredicateMapper filter = new PredicateMapper(1);
            // The list from interceptors() is the builder's own mutable list, so removeIf changes
            // what extended.build() will use; PredicateAdapter lets the PredicateMapper serve as
            // the test.
            interceptors.removeIf(new PredicateAdapter(filter));

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
            interceptor.level(HttpLoggingInterceptor.Level.HEADERS);

            // The logger comes from headerSource; the new interceptor goes last, after any
            // interceptors that survived removal.
            extended.interceptors().add(interceptor);

            return extended.build();
        } else {
            return client;
        }
    }
}
