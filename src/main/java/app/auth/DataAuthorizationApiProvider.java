/*
 * A javax.inject Provider that builds a new AuthRestClient from a DataPreload, a Moshi and an
 * OkHttpClient, each taken from its own provider.
 */
package app.auth;

import okhttp3.OkHttpClient;
import service.DataPreload;

public final class DataAuthorizationApiProvider implements javax.inject.Provider {

    public final javax.inject.Provider<DataPreload> clientProvider;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> configProvider;
    public final javax.inject.Provider<OkHttpClient> retrofitProvider;

    public DataAuthorizationApiProvider(javax.inject.Provider<DataPreload> p0, javax.inject.Provider<com.squareup.moshi.Moshi> p1, javax.inject.Provider<OkHttpClient> p2) {
        this.clientProvider = p0;
        this.configProvider = p1;
        this.retrofitProvider = p2;
    }

    @Override
    public final Object get() {
        // All three providers are asked on every get, so instance sharing depends on their scopes,
        // while the AuthRestClient itself is new each time.
        DataPreload client = this.clientProvider.get();
        com.squareup.moshi.Moshi configuration = this.configProvider.get();
        OkHttpClient retrofit = this.retrofitProvider.get();
        return new AuthRestClient(client, configuration, retrofit);
    }
}
