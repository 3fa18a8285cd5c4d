package app.auth;

import service.HttpClient;
import okhttp3.OkHttpClient;

/**
 * Factory for AuthRestClient instances.
 */
public final class DataAuthorizationApiProvider implements javax.inject.Provider {

    public final javax.inject.Provider<HttpClient> clientProvider;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> configProvider;
    public final javax.inject.Provider<OkHttpClient> retrofitProvider;

    public DataAuthorizationApiProvider(javax.inject.Provider<HttpClient> p0, javax.inject.Provider<com.squareup.moshi.Moshi> p1, javax.inject.Provider<OkHttpClient> p2) {
        this.clientProvider = p0;
        this.configProvider = p1;
        this.retrofitProvider = p2;
    }

    @Override
    public final Object get() {
        HttpClient client = (HttpClient) this.clientProvider.get();
        com.squareup.moshi.Moshi configuration = (com.squareup.moshi.Moshi) this.configProvider.get();
        OkHttpClient retrofit = (OkHttpClient) this.retrofitProvider.get();
        return new AuthRestClient(client, configuration, retrofit);
    }
}
