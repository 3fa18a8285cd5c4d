package app.providers2;

import okhttp3.OkHttpClient;

import G4.g_2;

public final class HttpClientProvider implements g_2 {

    public final HttpClientBuilderProvider builderProvider;

    public HttpClientProvider(HttpClientBuilderProvider builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Every call gets a new builder and so builds a separate OkHttpClient.
        OkHttpClient.Builder httpBuilder = (OkHttpClient.Builder) builderProvider.get();
        return new OkHttpClient(httpBuilder);
    }
}
