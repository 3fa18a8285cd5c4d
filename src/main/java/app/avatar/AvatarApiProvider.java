/*
 * Builds a new AvatarApi on every get() from the preload config, Moshi instance and OkHttp client
 * that its three providers supply.
 */
package app.avatar;

import okhttp3.OkHttpClient;
import service.DataPreload;

/**
 * Factory for AvatarApi instances.
 */
public final class AvatarApiProvider implements javax.inject.Provider {

    public final javax.inject.Provider<DataPreload> configProvider;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    public final javax.inject.Provider<OkHttpClient> clientProvider;

    public AvatarApiProvider(javax.inject.Provider<DataPreload> p0, javax.inject.Provider<com.squareup.moshi.Moshi> p1, javax.inject.Provider<OkHttpClient> p2) {
        this.configProvider = p0;
        this.moshiProvider = p1;
        this.clientProvider = p2;
    }

    @Override
    public final Object get() {
        // The providers are asked at each get(), not at construction, so whether instances are
        // shared is up to those providers.
        DataPreload config = this.configProvider.get();
        com.squareup.moshi.Moshi moshi = this.moshiProvider.get();
        OkHttpClient client = this.clientProvider.get();
        return new AvatarApi(config, moshi, client);
    }
}
