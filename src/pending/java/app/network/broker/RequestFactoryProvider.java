package app.network.broker;

import C4.H_2;

import G4.g_2;

import app.cooldown.CooldownFactory;

import core.websocket.SocketFactory;

/**
 * Builds a RequestFactoryImpl from its four dependencies on demand.
 */
public final class RequestFactoryProvider implements g_2<RequestFactory> {
    public final g_2<String> appVersionProvider;
    public final g_2<H_2> apiProvider;
    public final g_2<CooldownFactory> backoffProvider;
    public final g_2<SocketFactory> executorProvider;

    public RequestFactoryProvider(final g_2<String> appVersionProvider, final g_2<H_2> apiProvider, final g_2<CooldownFactory> backoffProvider, final g_2<SocketFactory> executorProvider) {
        this.appVersionProvider = appVersionProvider;
        this.apiProvider = apiProvider;
        this.backoffProvider = backoffProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final RequestFactory get() {
        // Every get() reads all four providers again and builds a new factory, so counter and
        // lazyDispatcher are not shared between factories.
        return new app.network.broker.RequestFactoryImpl(this.appVersionProvider.get(), this.apiProvider.get(), this.backoffProvider.get(), this.executorProvider.get());
    }
}
