/*
 * Builds a SearchFolderViewModel for one screen by combining the per-screen arguments of create
 * with collaborators pulled from a shared SearchDependencies. Each create call invokes get() once
 * on every dependency entry, casts the non-Provider results to the types the view model expects,
 * and passes everything on in the view model constructor's order. The factory keeps no state
 * besides the dependencies it was built with.
 */
package app.searchfolder;

import androidx.lifecycle.SavedStateHandle;

import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.depot.BriefSeriesSearch;
import app.domain.folder.ContactNameUseCase;
import app.gesture.settings.GestureSettingsLoader;
import app.inject.BooleanEntityJob;
import app.inject.BooleanFlagJob;
import app.inject.EntityListJob;
import app.inject.EntityPairJob;
import app.inject.EntityResultJob;
import app.inject.MessageAddressesRepositoryHolder;
import app.inject.MessageDeleteUseCase;
import app.inject.MessageListUseCase;
import app.inject.MessageMoveUseCase;
import app.inject.SetMessageFlagUseCase;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;
import app.settings6.AttachmentListLoader;
import app.webcontent.PrefetcherFactory;
import app.wiring.BooleanEffectHandler;
import app.wiring.IntStringEffectFactory;
import app.wiring.ScopedLauncher;
import app.wiring.StringPairEffectHandler;

import composehost.ComposeHost;

import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

import app.analytics.AnalyticsTracker;

import minimized.MinimizedDraftsCloser;
import minimized.MinimizedDraftsObserver;
import minimized.MinimizedDraftsOpener;

public final class SearchScreenFactory implements SearchFolderViewModel.Factory {
    /**
     * Shared by every create call and set once by the constructor.
     */
    public final SearchDependencies dependencies;

    public SearchScreenFactory(SearchDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SearchFolderViewModel create(SavedStateHandle handle, long accountId, long folderId, MinimizedDraftsObserver moveUseCase, MinimizedDraftsOpener sortUseCase, MinimizedDraftsCloser actionsUseCase, MessageRangeCheck messageRangeCheck, MessageBatchAction messageBatchAction, MessageUpdater messageUpdater) {
        SearchDependencies dependencies = this.dependencies;
        // Provider entries need no cast, because their fields already carry the target type.
        DispatcherSet dispatcherSet = dependencies.dispatcherSetProvider.get();
        ComposeHost composeHost = dependencies.composeHostProvider.get();
        ComposeRouter composeRouter = dependencies.composeRouterProvider.get();
        BriefSeriesSearch briefSeriesSearch = dependencies.seriesSearchProvider.get();
        // If a holder's get() returns something other than the cast type, create fails here with
        // ClassCastException before the view model exists, so each field must stay paired with its
        // cast.
        ContactNameUseCase contactNameUseCase = (ContactNameUseCase) dependencies.contactUseCaseProvider.get();
        MessageAddressesRepositoryHolder messageAddressesRepositoryHolder = (MessageAddressesRepositoryHolder) dependencies.repositoryHolderFactory.get();
        MessageMoveUseCase messageMoveUseCase = (MessageMoveUseCase) dependencies.messageMoveUseCaseFactory.get();
        EntityListJob entityListJob = (EntityListJob) dependencies.entityListProvider.get();
        BooleanEntityJob booleanEntityJob = (BooleanEntityJob) dependencies.entityFactorySwitch.get();
        BooleanFlagJob booleanFlagJob = (BooleanFlagJob) dependencies.attachmentSendUseCaseFactory.get();
        MessageDeleteUseCase messageDeleteUseCase = (MessageDeleteUseCase) dependencies.labelMessagesUseCaseFactory.get();
        SetMessageFlagUseCase setMessageFlagUseCase = (SetMessageFlagUseCase) dependencies.safetyCheckProvider.get();
        MessageListUseCase messageListUseCase = (MessageListUseCase) dependencies.attachmentInfoUseCaseFactory.get();
        EntityPairJob entityPairJob = (EntityPairJob) dependencies.attachmentNotifyUseCaseFactory.get();
        EntityResultJob entityResultJob = (EntityResultJob) dependencies.serviceProvider.get();
        AttachmentListLoader attachmentListLoader = (AttachmentListLoader) dependencies.switchProvider.get();
        GestureSettingsLoader gestureSettingsLoader = (GestureSettingsLoader) dependencies.gestureSettingsFactory.get();
        // This entry and the next three must yield the launcher and the three effect handlers that
        // the view model drives its search with.
        ScopedLauncher scopedLauncher = (ScopedLauncher) dependencies.backgroundServices.get();
        BooleanEffectHandler booleanEffectHandler = (BooleanEffectHandler) dependencies.identityFacadeProvider.get();
        IntStringEffectFactory intStringEffectFactory = (IntStringEffectFactory) dependencies.providerSelector.get();
        StringPairEffectHandler stringPairEffectHandler = (StringPairEffectHandler) dependencies.providerSwitch.get();
        AttachmentDownloadConfirmationHandler attachmentDownloadConfirmationHandler = dependencies.confirmationHandlerProvider.get();
        PrefetcherFactory webContentFactory = dependencies.webContentFactoryProvider.get();
        FilterOptionCache filterOptionCache = dependencies.filterOptionCacheProvider.get();
        AccountVelteNor accountVelteNor = dependencies.accountVelteNorProvider.get();
        AnalyticsTracker eventSender = dependencies.eventSenderProvider.get();
        // Per-screen values come first and shared collaborators follow, in the constructor's exact
        // order; accountId and folderId are both long, so swapping them would still compile.
        return new SearchFolderViewModel(handle, accountId, folderId, moveUseCase, sortUseCase, actionsUseCase, messageRangeCheck, messageBatchAction, messageUpdater, dispatcherSet, composeHost, composeRouter, briefSeriesSearch, contactNameUseCase, messageAddressesRepositoryHolder, messageMoveUseCase, entityListJob, booleanEntityJob, booleanFlagJob, messageDeleteUseCase, setMessageFlagUseCase, messageListUseCase, entityPairJob, entityResultJob, attachmentListLoader, gestureSettingsLoader, scopedLauncher, booleanEffectHandler, intStringEffectFactory, stringPairEffectHandler, attachmentDownloadConfirmationHandler, webContentFactory, filterOptionCache, accountVelteNor, eventSender);
    }
}
