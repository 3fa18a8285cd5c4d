package selvotix;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import service.HttpClient;

import serializer.Serializer;

/**
 * Builds a UrlProxyClient from three providers.
 */
public final class UrlInspectApiFactory implements Provider {
    public final Provider<HttpClient> clientProvider;
    public final Provider<Moshi> contextProvider;
    public final Provider<Serializer> serializerProvider;

    public UrlInspectApiFactory(
            Provider<HttpClient> clientProvider,
            Provider<Moshi> contextProvider,
            Provider<Serializer> serializerProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        HttpClient client = clientProvider.get();
        Moshi context = contextProvider.get();
        Serializer serializer = serializerProvider.get();
        return new UrlProxyClient(client, context, serializer);
    }
}
