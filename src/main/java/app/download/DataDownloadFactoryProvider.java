/*
 * A javax.inject provider for DataDownloadFactory. The three dependency providers are only stored
 * at construction and are read when get() runs, so the factory is built from whatever they supply
 * at that moment.
 */
package app.download;

import com.squareup.moshi.Moshi;

import file.storage.FileStorage;

import okhttp3.OkHttpClient;

/**
 * Builds a new DataDownloadFactory over the file storage, Moshi and the HTTP client on every get().
 */
public final class DataDownloadFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<FileStorage> storageProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;
    public final javax.inject.Provider<OkHttpClient> httpClientProvider;

    /**
     * The parameters are raw Provider types assigned to typed fields without a check. Each
     * provider must yield the type its field names, or the call in get() fails with a
     * ClassCastException.
     */
    public DataDownloadFactoryProvider(javax.inject.Provider storageProvider, javax.inject.Provider moshiProvider, javax.inject.Provider httpClientProvider) {
        this.storageProvider = storageProvider;
        this.moshiProvider = moshiProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        // No factory is cached. Two calls give two factories, each built from fresh reads of the
        // three providers.
        return new DataDownloadFactory(this.storageProvider.get(), this.moshiProvider.get(), this.httpClientProvider.get());
    }
}
