/*
 * Builds an OkHttpClient from the builder that HttpClientBuilderProvider prepares.
 */
package app.providers2;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class HttpClientProvider implements Provider {

    public final HttpClientBuilderProvider builderProvider;

    public HttpClientProvider(HttpClientBuilderProvider builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Each call asks for a fresh builder, so every get() returns a distinct client.
        OkHttpClient.Builder httpBuilder = (OkHttpClient.Builder) builderProvider.get();
        return new OkHttpClient(httpBuilder);
    }
}
