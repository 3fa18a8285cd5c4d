/*
 * Carries the providers from which SignatureViewModelFactory builds each SignatureViewModel. It
 * only stores them; get() is called later, once per created view model.
 */
package app.settings4;

import app.account.usecase.ComposeUseCaseFactory;
import app.account.usecase.MailboxSelectedUseCaseProvider;
import app.account.usecase.SwitchingProvider4;
import app.file.usecase.UriLoaderFactory;
import app.translator.TranslatorProvider;
import app.blacklist.EmailBlackListProviders;
import app.compose.nav.ComposeRouter;
import app.fetch4.FactoryProvider;
import app.format.TextFormatter;

public final class SignatureDependencies {

    /**
     * routerProvider and settingsProvider are typed javax.inject providers, so their results need
     * no cast.
     */
    public final javax.inject.Provider<ComposeRouter> routerProvider;
    public final javax.inject.Provider<TextFormatter> settingsProvider;
    /**
     * The field names do not match what the factory reads from them. scopeProvider gives the
     * AccountSelectedHolderAction, saveUseCaseHolder the FolderFetcher, signatureUseCaseHolder the
     * ComposeUseCase, loadUseCaseHolder the UpdateDraftUseCase, settingsHolder the ItemFetcher,
     * imageHolder the MessageListFetcher and captureHolder the UriLoader, each cast after get().
     */
    public final MailboxSelectedUseCaseProvider scopeProvider;
    public final FactoryProvider saveUseCaseHolder;
    public final ComposeUseCaseFactory signatureUseCaseHolder;
    public final SwitchingProvider4 loadUseCaseHolder;
    public final TranslatorProvider settingsHolder;
    public final EmailBlackListProviders imageHolder;
    public final UriLoaderFactory captureHolder;

    public SignatureDependencies(javax.inject.Provider routerProvider, javax.inject.Provider settingsProvider, MailboxSelectedUseCaseProvider draftSavedChange, FactoryProvider factoryProvider, ComposeUseCaseFactory composeUseCaseFactory, SwitchingProvider4 switchingProvider4, TranslatorProvider translatorProvider, EmailBlackListProviders emailBlackListProviders, UriLoaderFactory uriLoaderFactory) {
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = draftSavedChange;
        this.saveUseCaseHolder = factoryProvider;
        this.signatureUseCaseHolder = composeUseCaseFactory;
        this.loadUseCaseHolder = switchingProvider4;
        this.settingsHolder = translatorProvider;
        this.imageHolder = emailBlackListProviders;
        this.captureHolder = uriLoaderFactory;
    }
}
