/*
 * Builds a new UrlProxyClient on every get() from three held g_2 values. Each value is fetched
 * through its own get() call, in the order client, context, serializer.
 */
package selvotix;

import C4.H_2;

import G4.g_2;

import service.HttpClient;

import serializer.Serializer;

public final class UrlInspectApiFactory implements g_2 {
    public final g_2<HttpClient> clientProvider;
    public final g_2<H_2> contextProvider;
    public final g_2<Serializer> serializerProvider;

    public UrlInspectApiFactory(
            g_2<HttpClient> clientProvider,
            g_2<H_2> contextProvider,
            g_2<Serializer> serializerProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        HttpClient client = clientProvider.get();
        H_2 context = contextProvider.get();
        Serializer serializer = serializerProvider.get();
        // Nothing is cached here, so two get() calls return two separate clients.
        return new UrlProxyClient(client, context, serializer);
    }
}
