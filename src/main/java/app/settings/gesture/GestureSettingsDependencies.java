/*
 * Bundles the three sources GestureSettingsViewModelFactory reads on each create: a navigator
 * provider, plus two objects whose get() results the factory casts to SettingsStateLoader and
 * GestureSettingsUseCase.
 */
package app.settings.gesture;

import app.attachment2.MailSyncUseCaseFactory;

import app.compose.nav.ComposeRouter;

import app.gesture.settings.GestureSettingsProvider;

import javax.inject.Provider;

public final class GestureSettingsDependencies {
    public final Provider<ComposeRouter> interactorProvider;
    public final GestureSettingsProvider repositoryProvider;
    public final MailSyncUseCaseFactory trackerProvider;

    public GestureSettingsDependencies(Provider interactorProvider, GestureSettingsProvider repositoryProvider, MailSyncUseCaseFactory trackerProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
