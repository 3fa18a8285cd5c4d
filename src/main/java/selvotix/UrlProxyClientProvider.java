package selvotix;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import service.DataPreload;

/**
 * Builds the URL inspection client over the server settings, Moshi and the HTTP client, asking
 * each provider again on every get().
 */
public final class UrlProxyClientProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DataPreload> preloadProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;
    public final javax.inject.Provider<OkHttpClient> httpClientProvider;

    public UrlProxyClientProvider(javax.inject.Provider preloadProvider, javax.inject.Provider moshiProvider, javax.inject.Provider httpClientProvider) {
        this.preloadProvider = preloadProvider;
        this.moshiProvider = moshiProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        return new UrlProxyClient(this.preloadProvider.get(), this.moshiProvider.get(), this.httpClientProvider.get());
    }
}
