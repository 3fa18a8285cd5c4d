/*
 * A dependency-injection provider: get() pulls one value from each of its three providers, in
 * order, and passes them to the PollEndpointFetcher constructor, so each call yields a new
 * fetcher.
 */
package app.poll2;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import service.DataPreload;

/**
 * Builds a new PollEndpointFetcher on every get() from the server settings, the JSON parser and
 * the HTTP client.
 */
public final class PollEndpointFetcherProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DataPreload> apiClientProvider;
    public final javax.inject.Provider<Moshi> configProvider;
    public final javax.inject.Provider callFactoryProvider;

    public PollEndpointFetcherProvider(javax.inject.Provider<DataPreload> apiClientProvider, javax.inject.Provider<Moshi> configProvider, javax.inject.Provider callFactoryProvider) {
        this.apiClientProvider = apiClientProvider;
        this.configProvider = configProvider;
        this.callFactoryProvider = callFactoryProvider;
    }

    @Override
    public final Object get() {
        // The third provider is untyped, so its value is cast to OkHttpClient; any other binding
        // there fails with a ClassCastException here.
        return new PollEndpointFetcher(this.apiClientProvider.get(), this.configProvider.get(), (OkHttpClient) this.callFactoryProvider.get());
    }
}
