package app.language;

import app.concurrent.DispatcherSet;

import javax.inject.Provider;

/**
 * Builds a new LanguageResolver2 on every get() from the dispatchers the provider yields then.
 */
public final class LanguageResolver2Factory implements Provider {
    public final Provider<DispatcherSet> dispatchersProvider;

    public LanguageResolver2Factory(Provider<DispatcherSet> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public final Object get() {
        return new LanguageResolver2(this.dispatchersProvider.get());
    }
}
