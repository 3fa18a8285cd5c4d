/*
 * Plain holder of three collaborators: a router provider, a use case factory and a settings model
 * provider, stored as given without checks.
 */
package app.norriria;

import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import javax.inject.Provider;
import app.providers.ModelProvider;

public final class KeywordsDependencies {
    public final Provider<ComposeRouter> routerProvider;
    public final ImnUseCaseFactory telnoNorRepository;
    public final ModelProvider settingsRepository;

    public KeywordsDependencies(Provider routerProvider, ImnUseCaseFactory imnRepository, ModelProvider settingsRepository) {
        this.routerProvider = routerProvider;
        this.telnoNorRepository = imnRepository;
        this.settingsRepository = settingsRepository;
    }
}
