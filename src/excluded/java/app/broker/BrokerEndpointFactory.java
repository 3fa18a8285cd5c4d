package app.broker;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import databroker.DataBroker;

import session.Session;

/**
 * Builds a new BrokerEndpointFetcher on every get(). Nothing is cached here.
 */
public final class BrokerEndpointFactory implements Provider {
    public final Provider<DataBroker> dataBrokerProvider;
    public final Provider<Moshi> clientProvider;
    public final Provider<Session> sessionProvider;

    public BrokerEndpointFactory(Provider<DataBroker> dataBrokerProvider, Provider<Moshi> clientProvider, Provider<Session> sessionProvider) {
        this.dataBrokerProvider = dataBrokerProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Dependencies are pulled in a fixed order: data broker, then client, then session.
     */
    public final Object get() {
        DataBroker dataBroker = dataBrokerProvider.get();
        Moshi client = clientProvider.get();
        Session session = sessionProvider.get();
        return new BrokerEndpointFetcher(dataBroker, client, session);
    }
}
