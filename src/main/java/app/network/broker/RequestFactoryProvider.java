/*
 * Supplies RequestFactory instances for injection, reading the app version, Moshi, cooldown
 * factory and socket factory from their providers. Each get call builds a new RequestFactoryImpl,
 * so each result has its own broker counter starting at zero and its own lazily built adapter.
 */
package app.network.broker;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.cooldown.CooldownFactory;

import core.websocket.SocketFactory;

public final class RequestFactoryProvider implements Provider<RequestFactory> {
    public final Provider<String> appVersionProvider;
    public final Provider<Moshi> apiProvider;
    public final Provider<CooldownFactory> backoffProvider;
    public final Provider<SocketFactory> executorProvider;

    public RequestFactoryProvider(final Provider<String> appVersionProvider, final Provider<Moshi> apiProvider, final Provider<CooldownFactory> backoffProvider, final Provider<SocketFactory> executorProvider) {
        this.appVersionProvider = appVersionProvider;
        this.apiProvider = apiProvider;
        this.backoffProvider = backoffProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final RequestFactory get() {
        // Each provider is read again on every call, so the values are whatever those providers
        // return at that moment.
        return new app.network.broker.RequestFactoryImpl(this.appVersionProvider.get(), this.apiProvider.get(), this.backoffProvider.get(), this.executorProvider.get());
    }
}
