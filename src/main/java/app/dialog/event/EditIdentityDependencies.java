/*
 * Holds the six sources that ViewModelFactoryImpl calls get on when it builds an
 * EditIdentityViewModel. The router comes from a javax Provider. The rest come from factory
 * objects, and the factory casts their results to the use case and performer types.
 */
package app.dialog.event;

import app.compose.nav.ComposeRouter;
import app.data.ServiceFactory;
import app.domain.identity.TranslationPerformerFactory;
import app.domain.identity.TranslationProviderSwitch;
import app.domain.identity.TranslationSinglePerformerFactory;
import javax.inject.Provider;
import preload.ComponentProviderFactory;

public final class EditIdentityDependencies {
    public final Provider<ComposeRouter> editorProvider;
    public final TranslationProviderSwitch saveUseCaseProvider;
    public final ComponentProviderFactory contextProvider;
    public final TranslationPerformerFactory deleteUseCaseProvider;
    public final TranslationSinglePerformerFactory resendUseCaseProvider;
    public final ServiceFactory mapperProvider;

    /**
     * Takes a raw Provider and stores it as Provider<ComposeRouter>, so its element type is
     * checked only when the result of get is used as a ComposeRouter.
     */
    public EditIdentityDependencies(Provider editorProvider, TranslationProviderSwitch saveUseCaseProvider, ComponentProviderFactory contextProvider, TranslationPerformerFactory deleteUseCaseProvider, TranslationSinglePerformerFactory resendUseCaseProvider, ServiceFactory mapperProvider) {
        this.editorProvider = editorProvider;
        this.saveUseCaseProvider = saveUseCaseProvider;
        this.contextProvider = contextProvider;
        this.deleteUseCaseProvider = deleteUseCaseProvider;
        this.resendUseCaseProvider = resendUseCaseProvider;
        this.mapperProvider = mapperProvider;
    }
}
