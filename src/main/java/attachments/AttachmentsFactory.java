/*
 * Builds one AccountAttachmentsViewModel per create call. It pulls a value from each of the
 * nineteen sources in AttachmentsDependencies and casts results whose source is untyped. It then
 * passes them, after the seven caller-supplied arguments, to the view model constructor in the
 * same order they were fetched. Nothing is kept between calls apart from the dependencies object.
 */
package attachments;

import app.account.usecase.AccountObserveSelectedIdUseCase;

import androidx.lifecycle.SavedStateHandle;

import app.attachment2.AttachmentIdsUseCase;
import app.attachment2.AccountAttachmentCountersUseCase;
import app.attachment2.AttachmentSendUseCase;
import app.attachment2.AttachmentDownloadUseCase;
import app.attachment2.LongTripleUseCase;
import app.attachment2.AttachmentDownloadFailureObserveUseCase;
import app.attachment2.AttachmentListUseCase2;

import callbacks.OnAttachmentsSelected;
import callbacks.OnFilterChanged;
import callbacks.OnSelectionChanged;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.ActionDispatcher2;

import app.concurrent.DispatcherSet;

import app.attachment.download.AttachmentDownloadConfirmationHandler;

import app.file.usecase.ListLoader;

import app.inject.BooleanFlagJob;

import app.state.bind.ValueProvider;

import app.webcontent.PrefetcherFactory;

import app.wiring.IntStringEffectHandler;
import app.wiring.StringPairEffectHandler;

public final class AttachmentsFactory implements AccountAttachmentsViewModel.Factory {
    public final AttachmentsDependencies dependencies;

    public AttachmentsFactory(AttachmentsDependencies attachmentsDependencies) {
        this.dependencies = attachmentsDependencies;
    }

    @Override
    public final AccountAttachmentsViewModel create(SavedStateHandle stateHandle, Long accountId, boolean firstFlag, boolean secondFlag, OnAttachmentsSelected onAttachmentsSelected, OnSelectionChanged onSelectionChanged, OnFilterChanged onFilterChanged) {
        AttachmentsDependencies attachmentsDependencies = this.dependencies;
        // Every create calls get on all nineteen sources again, so whether two view models share a
        // dependency is decided by each provider, not by this factory.
        ComposeRouter composeRouter = attachmentsDependencies.composeRouterProvider.get();
        ActionDispatcher2 actionDispatcher2 = attachmentsDependencies.actionDispatcherProvider.get();
        // Factory results are cast without a check. A factory returning another type throws
        // ClassCastException at its cast, before the view model is constructed.
        AttachmentSendUseCase attachmentSendUseCase = (AttachmentSendUseCase) attachmentsDependencies.attachmentSendUseCaseFactory.get();
        IntStringEffectHandler intStringEffectHandler = (IntStringEffectHandler) attachmentsDependencies.effectHandlerFactory.get();
        AccountAttachmentCountersUseCase attachmentNotifyUseCase = (AccountAttachmentCountersUseCase) attachmentsDependencies.attachmentNotifyUseCaseFactory.get();
        StringPairEffectHandler stringPairEffectHandler = (StringPairEffectHandler) attachmentsDependencies.providerSwitch.get();
        AttachmentDownloadConfirmationHandler confirmationHandler = attachmentsDependencies.confirmationHandlerProvider.get();
        // These local names copy the dependency field names rather than the types they hold, so
        // mailSyncUseCase holds an AttachmentDownloadFailureObserveUseCase.
        AttachmentDownloadFailureObserveUseCase mailSyncUseCase = (AttachmentDownloadFailureObserveUseCase) attachmentsDependencies.mailSyncUseCaseFactory.get();
        AttachmentListUseCase2 stringTokenUseCase = (AttachmentListUseCase2) attachmentsDependencies.stringTokenUseCaseFactory.get();
        ListLoader listLoader = (ListLoader) attachmentsDependencies.listLoaderFactory.get();
        ValueProvider valueProvider = (ValueProvider) attachmentsDependencies.switchProvider.get();
        AttachmentDownloadUseCase attachmentUseCase = (AttachmentDownloadUseCase) attachmentsDependencies.attachmentUseCaseProvider.get();
        AttachmentIdsUseCase attachmentIdsUseCase = (AttachmentIdsUseCase) attachmentsDependencies.attachmentIdsUseCaseFactory.get();
        LongTripleUseCase mailActionUseCase = (LongTripleUseCase) attachmentsDependencies.mailActionUseCaseFactory.get();
        BooleanFlagJob booleanFlagJob = (BooleanFlagJob) attachmentsDependencies.attachmentSendUseCaseFactory2.get();
        DispatcherSet appDispatchers = attachmentsDependencies.appDispatchersProvider.get();
        PrefetcherFactory webContentFactory = attachmentsDependencies.webContentProvider.get();
        AccountObserveSelectedIdUseCase accountSelectedIdObserver = (AccountObserveSelectedIdUseCase) attachmentsDependencies.switchingProvider.get();
        app.analytics.AnalyticsTracker analytics = attachmentsDependencies.analyticsProvider.get();
        // Takes twenty-six arguments: the seven caller values, then the nineteen dependencies in
        // fetch order. firstFlag and secondFlag share a type, so swapping them would compile
        // silently, and the order must follow the view model constructor exactly.
        return new AccountAttachmentsViewModel(stateHandle, accountId, firstFlag, secondFlag, onAttachmentsSelected, onSelectionChanged, onFilterChanged, composeRouter, actionDispatcher2, attachmentSendUseCase, intStringEffectHandler, attachmentNotifyUseCase, stringPairEffectHandler, confirmationHandler, mailSyncUseCase, stringTokenUseCase, listLoader, valueProvider, attachmentUseCase, attachmentIdsUseCase, mailActionUseCase, booleanFlagJob, appDispatchers, webContentFactory, accountSelectedIdObserver, analytics);
    }
}
