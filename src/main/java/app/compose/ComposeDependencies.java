/*
 * Holds the twenty-nine providers and factories that DependencyViewModelFactory uses to build each
 * MessageComposeViewModel. The constructor stores every argument in a public final field and does
 * nothing else, so one instance can back any number of create calls. Each create call invokes
 * get() once on every field. Twenty-four of those results are cast in the factory to the concrete
 * type the view model takes, so each of those providers must yield that type.
 */
package app.compose;

import app.state.bind.KindProvider;
import app.state.bind.SwitchProvider;
import app.state.bind.TypedProvider;
import contact.ColorFetchCacheFactory;
import app.data.ModelProvider;
import app.di.ComponentProvider;
import app.compose.executor.ActionExecutorCacheProvider;
import app.file.usecase.CollectionLoaderFactory;
import file.FilesReleaseFactory;
import app.di3.SwitchingProvider;
import app.domain.folder.ContactUseCaseFactory;
import app.domain.folder.ContactUseCaseProvider6;
import app.domain.identity.TranslationProviderSwitch;
import app.inject.EntityJobFactory;
import app.inject.ListJobFactory;
import app.inject.MessageCountObserveUseCaseFactory;
import app.inject.MessageOptionalObserveUseCaseFactory;
import app.intent.IntentActionHandler;
import app.modification2.AttachmentLoaderProvider;
import app.modification2.ItemLoaderProvider;
import app.compose.nav.ComposeRouter;
import app.attachment.safety.SafetyCheckProvider;
import app.attachment2.LongStringUseCaseFactory;
import app.attachment2.MailActionUseCaseFactory;
import app.attachment2.StringLongUseCaseFactory;
import app.attachment2.StringStatusUseCaseFactory;

public final class ComposeDependencies {
    /**
     * Its get() result reaches the view model uncast, as do the results of userProvider,
     * analyticsProvider, networkProvider and featureFlags.
     */
    public final javax.inject.Provider<ComposeRouter> accountProvider;
    public final javax.inject.Provider<?> analyticsProvider;
    /**
     * The factory casts this get() result to MessageAddressesValidateUseCase and passes it last,
     * so a provider yielding any other type makes that create throw ClassCastException.
     */
    public final ModelProvider attachmentsCache;
    /**
     * The factory casts its get() result to ListQueryFunction.
     */
    public final ComponentProvider attachmentStore;
    /**
     * Cast to ActionExecutorCache in the factory.
     */
    public final ActionExecutorCacheProvider contactsProvider;
    public final MessageOptionalObserveUseCaseFactory contactsRepository;
    public final ItemLoaderProvider contentResolver;
    /**
     * Cast to AttachmentsSafetyUseCase in the factory.
     */
    public final SafetyCheckProvider cryptoUseCase;
    /**
     * Cast to MessageRangeObserveUseCase in the factory.
     */
    public final ContactUseCaseFactory dispatchers;
    public final CollectionLoaderFactory draftUseCase;
    /**
     * Cast to EntityJobWithScheduler in the factory.
     */
    public final EntityJobFactory fileReader;
    public final MessageCountObserveUseCaseFactory fileUseCase;
    public final javax.inject.Provider<?> featureFlags;
    public final AttachmentLoaderProvider imageLoader;
    public final ColorFetchCacheFactory keyStore;
    /**
     * Cast to ComposeFlowRunner in the factory.
     */
    public final SwitchingProvider mailboxUseCase;
    public final javax.inject.Provider<?> networkProvider;
    /**
     * Cast to ListJob in the factory.
     */
    public final ListJobFactory pathResolver;
    /**
     * Cast to ValueProvider in the factory.
     */
    public final SwitchProvider preferencesProvider;
    public final LongStringUseCaseFactory recipientSearchUseCase;
    public final StringLongUseCaseFactory recipientUseCase;
    /**
     * Cast to LabelProvider in the factory.
     */
    public final KindProvider resourceProvider;
    public final FilesReleaseFactory sendUseCase;
    /**
     * Cast to FlowProvider in the factory.
     */
    public final TypedProvider settingsRepository;
    public final ContactUseCaseProvider6 signatureStore;
    public final StringStatusUseCaseFactory suggestionUseCase;
    public final TranslationProviderSwitch templateProvider;
    public final javax.inject.Provider<IntentActionHandler> userProvider;
    /**
     * Cast to RetrievePropertiesAction in the factory.
     */
    public final MailActionUseCaseFactory validatorUseCase;

    /**
     * The parameter order differs from the field declaration order. The parameters other than the
     * javax.inject.Provider ones all have distinct types, and the four javax.inject.Provider ones differ in type argument. A
     * swapped argument therefore fails to compile instead of wiring the wrong dependency.
     */
    public ComposeDependencies(
            javax.inject.Provider<ComposeRouter> accountProvider,
            javax.inject.Provider<IntentActionHandler> userProvider,
            TypedProvider settingsRepository,
            ComponentProvider attachmentStore,
            MessageOptionalObserveUseCaseFactory contactsRepository,
            ContactUseCaseProvider6 signatureStore,
            TranslationProviderSwitch templateProvider,
            SwitchingProvider mailboxUseCase,
            LongStringUseCaseFactory recipientSearchUseCase,
            StringLongUseCaseFactory recipientUseCase,
            StringStatusUseCaseFactory suggestionUseCase,
            MailActionUseCaseFactory validatorUseCase,
            CollectionLoaderFactory draftUseCase,
            FilesReleaseFactory sendUseCase,
            KindProvider resourceProvider,
            MessageCountObserveUseCaseFactory fileUseCase,
            SwitchProvider preferencesProvider,
            ContactUseCaseFactory dispatchers,
            EntityJobFactory fileReader,
            ListJobFactory pathResolver,
            ItemLoaderProvider contentResolver,
            AttachmentLoaderProvider imageLoader,
            ColorFetchCacheFactory keyStore,
            javax.inject.Provider<?> analyticsProvider,
            javax.inject.Provider<?> networkProvider,
            SafetyCheckProvider cryptoUseCase,
            ActionExecutorCacheProvider contactsProvider,
            javax.inject.Provider<?> featureFlags,
            ModelProvider attachmentsCache) {
        // Arguments are stored as given, with no null check. A null provider only shows up as a
        // NullPointerException when create calls get() on it.
        this.accountProvider = accountProvider;
        this.userProvider = userProvider;
        this.settingsRepository = settingsRepository;
        this.attachmentStore = attachmentStore;
        this.contactsRepository = contactsRepository;
        this.signatureStore = signatureStore;
        this.templateProvider = templateProvider;
        this.mailboxUseCase = mailboxUseCase;
        this.recipientSearchUseCase = recipientSearchUseCase;
        this.recipientUseCase = recipientUseCase;
        this.suggestionUseCase = suggestionUseCase;
        this.validatorUseCase = validatorUseCase;
        this.draftUseCase = draftUseCase;
        this.sendUseCase = sendUseCase;
        this.resourceProvider = resourceProvider;
        this.fileUseCase = fileUseCase;
        this.preferencesProvider = preferencesProvider;
        this.dispatchers = dispatchers;
        this.fileReader = fileReader;
        this.pathResolver = pathResolver;
        this.contentResolver = contentResolver;
        this.imageLoader = imageLoader;
        this.keyStore = keyStore;
        // analyticsProvider, networkProvider and featureFlags all have type
        // javax.inject.Provider<?>, so the constructor tells these three apart by argument
        // position alone.
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.cryptoUseCase = cryptoUseCase;
        this.contactsProvider = contactsProvider;
        this.featureFlags = featureFlags;
        this.attachmentsCache = attachmentsCache;
    }
}
