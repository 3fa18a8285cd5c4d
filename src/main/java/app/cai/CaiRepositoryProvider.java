/*
 * Works as an injection provider that keeps nothing between calls. Each get() reads all three
 * providers again and passes their values to a new repository, so no two calls share an instance.
 */
package app.cai;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import service.DataPreload;
import javax.inject.Provider;

/**
 * Builds a new CaiRepositoryImpl on every get(), reading the host, Moshi and HTTP client providers
 * in that order.
 */
public final class CaiRepositoryProvider implements Provider {
    public final Provider<DataPreload> hostProvider;
    public final Provider<Moshi> moshiProvider;
    /**
     * This provider is raw, so its value is cast in get().
     */
    public final Provider httpClientProvider;

    public CaiRepositoryProvider(Provider hostProvider, Provider moshiProvider, Provider httpClientProvider) {
        this.hostProvider = hostProvider;
        this.moshiProvider = moshiProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        DataPreload host = this.hostProvider.get();
        Moshi moshi = this.moshiProvider.get();
        // A provider that yields anything other than an OkHttpClient fails here with
        // ClassCastException.
        OkHttpClient httpClient = (OkHttpClient) this.httpClientProvider.get();
        return new CaiRepositoryImpl(host, moshi, httpClient);
    }
}
