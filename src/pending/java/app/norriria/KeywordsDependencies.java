package app.norriria;

import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import app.provider.Provider2;
import app.providers.ModelProvider;

/**
 * Groups what the keywords screen takes: a ComposeRouter provider, an ImnUseCaseFactory and a
 * ModelProvider.
 */
public final class KeywordsDependencies {
    public final Provider2<ComposeRouter> routerProvider;
    public final ImnUseCaseFactory telnoNorRepository;
    public final ModelProvider settingsRepository;

    public KeywordsDependencies(Provider2 routerProvider, ImnUseCaseFactory imnRepository, ModelProvider settingsRepository) {
        this.routerProvider = routerProvider;
        this.telnoNorRepository = imnRepository;
        this.settingsRepository = settingsRepository;
    }
}
