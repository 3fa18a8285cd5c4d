/*
 * Turns the seven per-screen values its caller passes into a MessagesFolderSelectPresenter, adding
 * one value fetched from each of the 25 providers in the held MessagesFolderSelectDependencies.
 * Each create call runs a fresh get() on every provider, in the order of the presenter's
 * constructor. Two presenters therefore share a dependency only if its provider returns the same
 * object each time. The fetched values are cast to the presenter's parameter types, so a provider
 * of the wrong type shows up only when a presenter is created, not when the holder is built.
 */
package messages.folderselect;

import androidx.lifecycle.SavedStateHandle;

import app.account.usecase.AccountObserveSelectedIdUseCase;
import app.analytics.AnalyticsTracker;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.depot.BriefSeriesSearch;
import app.domain.folder.ContactExistsUseCase;
import app.domain.folder.ContactNameUseCase;
import app.domain.folder.ContactsFlowUseCase;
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
import app.settings6.AttachmentListLoader;
import app.webcontent.PrefetcherFactory;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;

import composehost.ComposeHost;

import minimized.MinimizedDraftsCloser;
import minimized.MinimizedDraftsObserver;
import minimized.MinimizedDraftsOpener;

import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

/**
 * Builds a MessagesFolderSelectPresenter from the per-screen arguments plus one value fetched from
 * each provider on every create call.
 */
public final class MessagesFolderSelectFactory implements MessagesFolderSelectPresenter.Factory {
    /**
     * One holder serves every presenter this factory creates; it is set once and never replaced.
     */
    public final MessagesFolderSelectDependencies providers;

    /**
     * The holder is stored as given; a null holder fails only at the first create call, with
     * NullPointerException.
     */
    public MessagesFolderSelectFactory(MessagesFolderSelectDependencies providers) {
        this.providers = providers;
    }

    /**
     * The SavedStateHandle comes first because the presenter reads its folder from it under the
     * key home_data before it stores its initial state and applies that folder.
     */
    @Override
    public final MessagesFolderSelectPresenter create(SavedStateHandle handle, MinimizedDraftsObserver draftsObserver,
            MinimizedDraftsOpener draftsOpener, MinimizedDraftsCloser draftsCloser, MessageRangeCheck messageRangeCheck,
            MessageBatchAction messageBatchAction, MessageUpdater messageUpdater) {
        // The holder is read into a local once, and Java evaluates the arguments left to right
        // before the constructor runs. A provider whose get() throws therefore stops creation
        // before any presenter exists, and the providers after it are not called.
        MessagesFolderSelectDependencies providers = this.providers;
        // The per-screen values come first, then the provided ones in the constructor's order. A
        // provider of the wrong type fails here with ClassCastException.
        return new MessagesFolderSelectPresenter(handle, draftsObserver, draftsOpener, draftsCloser, messageRangeCheck,
                messageBatchAction, messageUpdater,
                (DispatcherSet) providers.dispatchersProvider.get(),
                (ComposeHost) providers.composeHostProvider.get(),
                (ComposeRouter) providers.routerProvider.get(),
                (BriefSeriesSearch) providers.briefSeriesSearchProvider.get(),
                (ContactNameUseCase) providers.folderNameProvider.get(),
                (MessageAddressesRepositoryHolder) providers.accountObserverProvider.get(),
                (MessageMoveUseCase) providers.indexesLoaderProvider.get(),
                (EntityListJob) providers.countersProvider.get(),
                (BooleanEntityJob) providers.changeReadProvider.get(),
                (BooleanFlagJob) providers.changeMarkProvider.get(),
                (MessageDeleteUseCase) providers.prefetchProvider.get(),
                (SetMessageFlagUseCase) providers.moveMessagesProvider.get(),
                (MessageListUseCase) providers.deletePermanentlyProvider.get(),
                (EntityPairJob) providers.cancelSendingProvider.get(),
                (EntityResultJob) providers.deleteMessagesProvider.get(),
                (AttachmentListLoader) providers.listSettingsProvider.get(),
                (GestureSettingsLoader) providers.gestureSettingsProvider.get(),
                (ContactExistsUseCase) providers.folderOpenedCheckProvider.get(),
                (ContactsFlowUseCase) providers.folderOpenedSetProvider.get(),
                (AccountObserveSelectedIdUseCase) providers.selectedAccountProvider.get(),
                (AttachmentDownloadConfirmationHandler) providers.confirmationHandlerProvider.get(),
                (PrefetcherFactory) providers.prefetcherFactoryProvider.get(),
                (FilterOptionCache) providers.messageListCacheProvider.get(),
                (AccountVelteNor) providers.conditionCountersCacheProvider.get(),
                (AnalyticsTracker) providers.analyticsTrackerProvider.get());
    }
}
