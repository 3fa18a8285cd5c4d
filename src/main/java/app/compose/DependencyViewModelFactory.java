/*
 * Builds MessageComposeViewModel instances, as the view model's ViewModelCreator, from per-screen
 * arguments plus a shared ComposeDependencies. Each create call first passes the caller's seven
 * values through, then asks every one of the twenty-nine dependency providers for an instance. The
 * providers are called in the ComposeDependencies constructor's parameter order.
 */
package app.compose;

import androidx.lifecycle.SavedStateHandle;
import app.state.bind.FlowProvider;
import app.state.bind.LabelProvider;
import app.state.bind.ValueProvider;
import contact.ColorFetchCache;
import app.events.ListQueryFunction;
import app.compose.executor.ActionExecutorCache;
import app.file.usecase.CollectionLoader;
import app.file.usecase.FilesRelease;
import app.di3.ComposeFlowRunner;
import app.domain.identity.IdentityListGetUseCase;
import app.inject.EntityJobWithScheduler;
import app.inject.EntityMapJob;
import inject.ListJob;
import app.inject.MessageAddressesValidateUseCase;
import app.inject.MessageCountObserveUseCase;
import app.inject.MessageOptionalObserveUseCase;
import app.inject.MessageRangeObserveUseCase;
import app.modification2.AttachmentLoaderFactory;
import app.modification2.ItemLoaderFactory;
import app.compose.host.ComposeHost;
import app.compose.host.ComposeListener;
import app.compose.host.ComposeNavigator;
import app.content.props.RetrievePropertiesAction;
import app.attachment.safety.AttachmentsSafetyUseCase;
import app.compose.source.MessageSource;
import app.attachment2.LongStringUseCase;
import app.attachment2.StringLongUseCase;
import app.attachment2.StringStatusUseCase;

public final class DependencyViewModelFactory implements MessageComposeViewModel.ViewModelCreator {
    /**
     * Read on every create call. The factory holds no other state, so one instance can serve any
     * number of view models.
     */
    public final ComposeDependencies dependencies;

    /**
     * Stores the holder by reference; a null here fails only at the first create.
     */
    public DependencyViewModelFactory(final ComposeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * messageId and messageUid are both long and reach the view model in that order, so swapping
     * them at a call site still compiles. Every parameter is passed on untouched, with no null
     * check.
     */
    @Override
    public final MessageComposeViewModel create(
            final SavedStateHandle savedStateHandle,
            final long messageId,
            final MessageSource source,
            final ComposeHost executor,
            final ComposeListener scope,
            final ComposeNavigator appContext,
            final long messageUid) {
        // Arguments are evaluated left to right. If a provider yields a value of the wrong type,
        // the get() calls before it have already run when its cast throws ClassCastException, and
        // no view model is built. Twenty-four results are cast, the ComposeRouter and
        // IntentActionHandler results are typed by their providers, and the three Provider<?>
        // results go in uncast.
        return new MessageComposeViewModel(
                savedStateHandle,
                messageId,
                source,
                executor,
                scope,
                appContext,
                messageUid,
                this.dependencies.accountProvider.get(),
                this.dependencies.userProvider.get(),
                (FlowProvider) this.dependencies.settingsRepository.get(),
                (ListQueryFunction) this.dependencies.attachmentStore.get(),
                (MessageOptionalObserveUseCase) this.dependencies.contactsRepository.get(),
                (EntityMapJob) this.dependencies.signatureStore.get(),
                (IdentityListGetUseCase) this.dependencies.templateProvider.get(),
                (ComposeFlowRunner) this.dependencies.mailboxUseCase.get(),
                (LongStringUseCase) this.dependencies.recipientSearchUseCase.get(),
                (StringLongUseCase) this.dependencies.recipientUseCase.get(),
                (StringStatusUseCase) this.dependencies.suggestionUseCase.get(),
                (RetrievePropertiesAction) this.dependencies.validatorUseCase.get(),
                (CollectionLoader) this.dependencies.draftUseCase.get(),
                (FilesRelease) this.dependencies.sendUseCase.get(),
                (LabelProvider) this.dependencies.resourceProvider.get(),
                (MessageCountObserveUseCase) this.dependencies.fileUseCase.get(),
                (ValueProvider) this.dependencies.preferencesProvider.get(),
                (MessageRangeObserveUseCase) this.dependencies.dispatchers.get(),
                (EntityJobWithScheduler) this.dependencies.fileReader.get(),
                (ListJob) this.dependencies.pathResolver.get(),
                (ItemLoaderFactory) this.dependencies.contentResolver.get(),
                (AttachmentLoaderFactory) this.dependencies.imageLoader.get(),
                (ColorFetchCache) this.dependencies.keyStore.get(),
                this.dependencies.analyticsProvider.get(),
                this.dependencies.networkProvider.get(),
                (AttachmentsSafetyUseCase) this.dependencies.cryptoUseCase.get(),
                (ActionExecutorCache) this.dependencies.contactsProvider.get(),
                this.dependencies.featureFlags.get(),
                (MessageAddressesValidateUseCase) this.dependencies.attachmentsCache.get());
    }
}
