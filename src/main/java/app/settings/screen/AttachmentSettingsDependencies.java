/*
 * Holds the three providers that AttachmentSettingsFactoryImpl reads each time it builds a view
 * model. The constructor only stores them.
 */
package app.settings.screen;

import app.account.usecase.SwitchingProvider7;
import app.account.usecase.SwitchingProvider8;

import app.compose.nav.ComposeRouter;

import javax.inject.Provider;

public final class AttachmentSettingsDependencies {
    public final Provider<ComposeRouter> repositoryProvider;
    public final SwitchingProvider8 interactorProvider;
    public final SwitchingProvider7 removeUseCaseProvider;

    /**
     * The router provider arrives as a raw Provider, so its element type is not checked here. The
     * factory passes whatever get() returns on as a ComposeRouter.
     */
    public AttachmentSettingsDependencies(Provider repositoryProvider, SwitchingProvider8 interactorProvider,
                                          SwitchingProvider7 removeUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.removeUseCaseProvider = removeUseCaseProvider;
    }
}
