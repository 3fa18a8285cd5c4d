package settings.security;

import app.compose.nav.ComposeRouter;

import app.provider.Provider2;

/**
 * Holds the router provider for building the security view model.
 */
public final class SecuritySettingsDependencies {
    public final Provider2<ComposeRouter> repositoryProvider;

    public SecuritySettingsDependencies(Provider2<ComposeRouter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
