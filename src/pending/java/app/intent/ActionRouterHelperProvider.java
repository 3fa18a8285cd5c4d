package app.intent;

import app.account.usecase.AwaitSelectedIdUseCase;
import app.account.usecase.ProviderFactory;

import G4.g_2;

/**
 * Every get() builds a new AppIntentActionRouterHelper with a use case freshly taken from the
 * provider.
 */
public final class ActionRouterHelperProvider implements g_2 {
    public final ProviderFactory provider;

    public ActionRouterHelperProvider(ProviderFactory provider) { this.provider = provider; }

    @Override
    public final Object get() { return new AppIntentActionRouterHelper((AwaitSelectedIdUseCase) this.provider.get()); }
}
