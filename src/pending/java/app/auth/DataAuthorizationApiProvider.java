package app.auth;

import service.DataPreload;

/**
 * Factory for AuthRestClient instances.
 */
public final class DataAuthorizationApiProvider implements javax.inject.Provider {

    public final javax.inject.Provider<DataPreload> clientProvider;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> configProvider;
    public final javax.inject.Provider<ri.v_2> retrofitProvider;

    public DataAuthorizationApiProvider(javax.inject.Provider<DataPreload> p0, javax.inject.Provider<com.squareup.moshi.Moshi> p1, javax.inject.Provider<ri.v_2> p2) {
        this.clientProvider = p0;
        this.configProvider = p1;
        this.retrofitProvider = p2;
    }

    @Override
    public final Object get() {
        DataPreload client = (DataPreload) this.clientProvider.get();
        com.squareup.moshi.Moshi configuration = (com.squareup.moshi.Moshi) this.configProvider.get();
        ri.v_2 retrofit = (ri.v_2) this.retrofitProvider.get();
        return new AuthRestClient(client, configuration, retrofit);
    }
}
