package app.intent;

import app.account.usecase.AwaitSelectedIdUseCase;
import app.account.usecase.ProviderFactory;

import javax.inject.Provider;

/**
 * Every get() builds a new AppIntentActionRouterHelper with a use case freshly taken from the
 * provider.
 */
public final class ActionRouterHelperProvider implements Provider {
    public final ProviderFactory provider;

    public ActionRouterHelperProvider(ProviderFactory provider) { this.provider = provider; }

    @Override
    public final Object get() { return new AppIntentActionRouterHelper((AwaitSelectedIdUseCase) this.provider.get()); }
}
