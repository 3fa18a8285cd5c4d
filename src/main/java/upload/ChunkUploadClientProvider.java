/*
 * Acts as an injection provider that pulls each of four dependencies from its own provider when
 * get() runs and passes them to the ChunkUploadClient constructor in a fixed order. The
 * constructor takes raw providers and stores them in typed fields, so a provider of the wrong type
 * fails only inside get(), with a ClassCastException.
 */
package upload;

import app.cooldown.ConnectionAwareCooldownFactory;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import service.DataPreload;

/**
 * Builds a new ChunkUploadClient over the server settings, Moshi, the HTTP client and the
 * cooldown factory on every get().
 */
public final class ChunkUploadClientProvider implements javax.inject.Provider {
    /**
     * These fields are read only in get(), never in the constructor, so no dependency is resolved
     * before a client is asked for.
     */
    public final javax.inject.Provider<DataPreload> preloadProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;
    public final javax.inject.Provider<OkHttpClient> httpClientProvider;
    public final javax.inject.Provider<ConnectionAwareCooldownFactory> cooldownProvider;

    public ChunkUploadClientProvider(javax.inject.Provider preloadProvider, javax.inject.Provider moshiProvider, javax.inject.Provider httpClientProvider, javax.inject.Provider cooldownProvider) {
        this.preloadProvider = preloadProvider;
        this.moshiProvider = moshiProvider;
        this.httpClientProvider = httpClientProvider;
        this.cooldownProvider = cooldownProvider;
    }

    /**
     * Nothing is cached here; whether the dependencies are shared between clients depends on the
     * scopes of the four providers.
     */
    @Override
    public final Object get() {
        return new ChunkUploadClient(this.preloadProvider.get(), this.moshiProvider.get(), this.httpClientProvider.get(), this.cooldownProvider.get());
    }
}
