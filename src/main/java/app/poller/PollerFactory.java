/*
 * Provider that builds a fresh StreamSessionManager from four injected providers on every get
 * call, with no caching.
 */
package app.poller;

import javax.inject.Provider;

import app.providers.ScreenBinder;

import action.ActionFactory;

import app.thread.ScreenFactory;

import app.provider2.SessionFactoryFactory;

public final class PollerFactory implements Provider {
    /**
     * sourceProvider supplies the ScreenBinder, revisionProvider the ActionFactory, pollerProvider
     * the ScreenFactory and storeProvider the SessionFactoryFactory.
     */
    public final Provider<ScreenBinder> sourceProvider;
    public final Provider<ActionFactory> revisionProvider;
    public final Provider<ScreenFactory> pollerProvider;
    public final Provider<SessionFactoryFactory> storeProvider;

    public PollerFactory(Provider<ScreenBinder> sourceProvider, Provider<ActionFactory> revisionProvider, Provider<ScreenFactory> pollerProvider, Provider<SessionFactoryFactory> storeProvider) {
        this.sourceProvider = sourceProvider;
        this.revisionProvider = revisionProvider;
        this.pollerProvider = pollerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, in this order. The results go positionally to the
        // StreamSessionManager constructor, so its parameter order must match these types.
        ScreenBinder screenBinder = sourceProvider.get();
        ActionFactory actionFactory = revisionProvider.get();
        ScreenFactory screenFactory = pollerProvider.get();
        SessionFactoryFactory sessionFactoryFactory = storeProvider.get();
        return new StreamSessionManager(screenBinder, actionFactory, screenFactory, sessionFactoryFactory);
    }
}
