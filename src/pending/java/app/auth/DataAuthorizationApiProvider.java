package app.auth;

import service.HttpClient;

/**
 * Factory for AuthRestClient instances.
 */
public final class DataAuthorizationApiProvider implements G4.g_2 {

    public final G4.g_2<HttpClient> clientProvider;
    public final G4.g_2<C4.H_2> configProvider;
    public final G4.g_2<ri.v_2> retrofitProvider;

    public DataAuthorizationApiProvider(G4.g_2<HttpClient> p0, G4.g_2<C4.H_2> p1, G4.g_2<ri.v_2> p2) {
        this.clientProvider = p0;
        this.configProvider = p1;
        this.retrofitProvider = p2;
    }

    @Override
    public final Object get() {
        HttpClient client = (HttpClient) this.clientProvider.get();
        C4.H_2 configuration = (C4.H_2) this.configProvider.get();
        ri.v_2 retrofit = (ri.v_2) this.retrofitProvider.get();
        return new AuthRestClient(client, configuration, retrofit);
    }
}
