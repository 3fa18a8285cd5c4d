package app.poller;

import app.inject.Provider2;

import app.providers.ScreenBinder;

import action.ActionFactory;

import app.thread.ScreenFactory;

import app.provider2.SessionFactoryFactory;

/**
 * Every get() builds a new StreamSessionManager, and nothing is cached.
 */
public final class PollerFactory implements Provider2 {
    public final Provider2<ScreenBinder> sourceProvider;
    public final Provider2<ActionFactory> revisionProvider;
    public final Provider2<ScreenFactory> pollerProvider;
    public final Provider2<SessionFactoryFactory> storeProvider;

    public PollerFactory(Provider2<ScreenBinder> sourceProvider, Provider2<ActionFactory> revisionProvider, Provider2<ScreenFactory> pollerProvider, Provider2<SessionFactoryFactory> storeProvider) {
        this.sourceProvider = sourceProvider;
        this.revisionProvider = revisionProvider;
        this.pollerProvider = pollerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in constructor-argument order: ScreenBinder, ActionFactory,
        // ScreenFactory, then SessionFactoryFactory. The field names do not match these types.
        ScreenBinder screenBinder = sourceProvider.get();
        ActionFactory actionFactory = revisionProvider.get();
        ScreenFactory screenFactory = pollerProvider.get();
        SessionFactoryFactory sessionFactoryFactory = storeProvider.get();
        return new StreamSessionManager(screenBinder, actionFactory, screenFactory, sessionFactoryFactory);
    }
}
