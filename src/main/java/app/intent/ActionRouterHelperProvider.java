package app.intent;

import app.account.usecase.AccountAwaitSelectedIdUseCase;
import app.account.usecase.ProviderFactory;

import javax.inject.Provider;

/**
 * Every get() builds a new NotifyEventMapper with a use case freshly taken from the
 * provider.
 */
public final class ActionRouterHelperProvider implements Provider {
    public final ProviderFactory provider;

    public ActionRouterHelperProvider(ProviderFactory provider) { this.provider = provider; }

    @Override
    public final Object get() { return new NotifyEventMapper((AccountAwaitSelectedIdUseCase) this.provider.get()); }
}
