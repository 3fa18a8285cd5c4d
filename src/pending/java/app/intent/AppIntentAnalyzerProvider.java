package app.intent;

import app.account.usecase.LoadByIdUseCase;
import app.account.usecase.LoadByIdUseCaseFactory;

import G4.g_2;

/**
 * Every get() builds a new AppIntentAnalyzer with a use case freshly taken from the provider.
 */
public final class AppIntentAnalyzerProvider implements g_2 {
    public final LoadByIdUseCaseFactory provider;

    public AppIntentAnalyzerProvider(LoadByIdUseCaseFactory provider) { this.provider = provider; }

    @Override
    public final Object get() { return new AppIntentAnalyzer((LoadByIdUseCase) this.provider.get()); }
}
