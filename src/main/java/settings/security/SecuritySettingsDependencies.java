/*
 * Holds the router provider that SecuritySettingsFactoryImpl reads each time it creates a view
 * model.
 */
package settings.security;

import app.compose.nav.ComposeRouter;

import javax.inject.Provider;

public final class SecuritySettingsDependencies {
    public final Provider<ComposeRouter> repositoryProvider;

    public SecuritySettingsDependencies(Provider<ComposeRouter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
