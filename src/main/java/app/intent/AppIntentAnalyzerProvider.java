package app.intent;

import app.account.usecase.LoadByIdUseCase;
import app.account.usecase.LoadByIdUseCaseFactory;

import javax.inject.Provider;

/**
 * Every get() builds a new IntentActionResolver with a use case freshly taken from the provider.
 */
public final class AppIntentAnalyzerProvider implements Provider {
    public final LoadByIdUseCaseFactory provider;

    public AppIntentAnalyzerProvider(LoadByIdUseCaseFactory provider) { this.provider = provider; }

    @Override
    public final Object get() { return new IntentActionResolver((LoadByIdUseCase) this.provider.get()); }
}
