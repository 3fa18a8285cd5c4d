/*
 * Builds a new BrokerEndpointFetcher on each get() from a DataBroker, an H_2 and a Session, each
 * taken from its own g_2 provider.
 */
package app.broker;

import C4.H_2;

import G4.g_2;

import databroker.DataBroker;

import session.Session;

public final class BrokerEndpointFactory implements g_2 {
    public final g_2<DataBroker> dataBrokerProvider;
    public final g_2<H_2> clientProvider;
    public final g_2<Session> sessionProvider;

    public BrokerEndpointFactory(g_2<DataBroker> dataBrokerProvider, g_2<H_2> clientProvider, g_2<Session> sessionProvider) {
        this.dataBrokerProvider = dataBrokerProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Nothing is cached, so two calls create two separate fetchers. Each provider is queried in
     * this fixed order.
     */
    public final Object get() {
        DataBroker dataBroker = dataBrokerProvider.get();
        H_2 client = clientProvider.get();
        Session session = sessionProvider.get();
        return new BrokerEndpointFetcher(dataBroker, client, session);
    }
}
