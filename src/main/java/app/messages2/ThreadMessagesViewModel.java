/*
 * Drives the list screen for one thread. The constructor forwards its collaborators to the shared
 * list presenter, seeds stateLiveData with an initial MessagesThreadViewState, sets the account
 * and opens ListSource.Thread for the thread id. Each load result passes through reduceState,
 * which navigates back on an empty result, restarts the observation keyed by the first message's
 * briefId when that briefId changes, and refreshes the message-count subtitle. refreshToolbar and
 * refreshSubtitle each rewrite only their own part of the current state, and both navigation and
 * close requests go back through the router.
 */
package app.messages2;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.async.Maybe;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.database.StatementBinder2;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.depot.BriefSeriesSearch;
import app.domain.folder.ContactNameUseCase;
import app.messagelist2.MessageItemListData;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.gesture.settings.GestureSettingsLoader;
import app.inject.BooleanEntityJob;
import app.inject.BooleanFlagJob;
import app.inject.EntityListJob;
import app.inject.EntityPairJob;
import app.inject.EntityResultJob;
import app.inject.OptionalEntityJob;
import app.inject.MessageAddressesRepositoryHolder;
import app.inject.MessageDeleteUseCase;
import app.inject.MessageMoveUseCase;
import app.inject.MessageListUseCase;
import app.inject.SetMessageFlagUseCase;
import app.mail.MessageIndex;
import app.mail.ItemFilter;
import app.mail.MessageIndexesContainer;
import app.mail.MailParcelable;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.ListSource;
import app.messagelist.MessageListState;
import app.messagelist.MessageListStore;
import app.messagelist.MessageScreenEvent;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;
import app.updatable.Updatable;
import composehost.ComposeHost;
import app.messages.MessageOrigin;
import app.analytics.AnalyticsTracker;
import app.settings6.AttachmentListLoader;
import actionbar.ActionBarState;
import app.webcontent.PrefetcherFactory;

import kotlin.Pair;

import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Collections;

import net.calrarex.mail.presentation.view.selsatia.ComposeState;

import ui.base.ViewModelFactory;
import app.inject.OptionalEntityJob;

/**
 * View model for one thread's messages. It leaves the screen once the thread has no messages, and
 * its title follows the subject of the first loaded message.
 */
public final class ThreadMessagesViewModel extends AbstractMessageListPresenter {
    /**
     * The briefId of the first message in the last non-empty result, or null before the first such
     * result. reduceState compares against it with Intrinsics.areEqual to decide whether to
     * restart folderJob.
     */
    public MailParcelable currentFolder;
    /**
     * Supplies the text of the non-selection title state built in the constructor and in
     * refreshToolbar. A null value gives a title state with null text.
     */
    public FormattedText title;
    /**
     * The observation started by reduceState. It is cancelled before a replacement starts, so
     * reduceState keeps at most one at a time, and the view model scope ends it when the model is
     * cleared.
     */
    public Job folderJob;
    /**
     * Used for the list source, the selection filter and the options provider.
     */
    public final long threadId;
    public final MessageRangeCheck messageRangeCheck;
    public final ComposeRouter router;
    public final OptionalEntityJob observeFolderUseCase;

    public ThreadMessagesViewModel(SavedStateHandle savedStateHandle, long accountId, long threadId,
            MessageRangeCheck messageRangeCheck, MessageBatchAction messageBatchAction, MessageUpdater messageUpdater,
            DispatcherSet dispatcherSet, ComposeHost composeHost, ComposeRouter router,
            BriefSeriesSearch briefSeriesSearch, ContactNameUseCase contactNameUseCase,
            MessageAddressesRepositoryHolder messageAddressesRepositoryHolder, MessageMoveUseCase messageMoveUseCase,
            EntityListJob entityListJob, BooleanEntityJob booleanEntityJob, BooleanFlagJob booleanFlagJob,
            MessageDeleteUseCase messageDeleteUseCase, SetMessageFlagUseCase setMessageFlagUseCase, MessageListUseCase messageListUseCase,
            EntityPairJob entityPairJob, EntityResultJob entityResultJob,
            AttachmentListLoader attachmentListLoader, GestureSettingsLoader gestureSettingsLoader,
            AttachmentDownloadConfirmationHandler attachmentDownloadConfirmationHandler,
            PrefetcherFactory webContentFactory, FilterOptionCache filterOptionCache,
            AccountVelteNor accountVelteNor, OptionalEntityJob observeFolderUseCase,
            AnalyticsTracker eventSender) {
        super(savedStateHandle, dispatcherSet, composeHost, router, briefSeriesSearch, contactNameUseCase,
                messageAddressesRepositoryHolder, messageMoveUseCase, entityListJob, booleanEntityJob, booleanFlagJob,
                messageDeleteUseCase, setMessageFlagUseCase, messageListUseCase, entityPairJob, entityResultJob,
                attachmentListLoader, gestureSettingsLoader, attachmentDownloadConfirmationHandler, webContentFactory,
                filterOptionCache, accountVelteNor, eventSender, null, null, null, messageRangeCheck,
                messageBatchAction, messageUpdater);
        this.threadId = threadId;
        this.messageRangeCheck = messageRangeCheck;
        this.router = router;
        this.observeFolderUseCase = observeFolderUseCase;
        // The initial navigation pair holds the title state and null. The subtitle pair holds two
        // nulls until reduceState or refreshSubtitle replaces it.
        MutableLiveData stateLiveData = this.stateLiveData;
        FormattedText currentTitle = this.title;
        FormattedText.ResourceIdText description = new FormattedText.ResourceIdText(2131886132);
        ItemIcon.ResourceIcon icon = new ItemIcon.ResourceIcon(2131230973, description);
        ActionBarState.TitleState navigation = new ActionBarState.TitleState(currentTitle, icon);
        Pair navigationPair = new Pair<>(navigation, null);
        Pair subtitlePair = new Pair<>(null, null);
        MessageItemListData filterState = emptyContent();
        ComposeState.GoneState composeState = ComposeState.GoneState.INSTANCE;
        // Selection mode is read from the presenter rather than fixed, so the seeded state agrees
        // with it.
        boolean selectionMode = isSelectionMode();
        stateLiveData.setValue(new MessagesThreadViewState(navigationPair, subtitlePair, true, false, false, true, filterState,
                null, null, null, false, true, composeState, selectionMode));
        // stateLiveData is seeded before the account and source are set, because refreshToolbar
        // and refreshSubtitle do nothing while it holds null.
        setAccountId(accountId);
        openListSource(new ListSource.Thread(threadId));
    }

    @Override
    public final MessageListState copyState(MessageListState state, Pair navigation, Pair subtitle, boolean loading,
            boolean refreshing, boolean empty, MessageItemListData filterState, Integer placeholderTitle,
            Integer placeholderIcon, Integer placeholderAction, boolean selectAllVisible, boolean actionBarVisible,
            ComposeState composeState, boolean selectionMode) {
        // Casts to MessagesThreadViewState, so any other state type throws ClassCastException.
        return MessagesThreadViewState.copy((MessagesThreadViewState) state, navigation, subtitle, loading,
                refreshing, empty, filterState, placeholderTitle, placeholderIcon, placeholderAction,
                selectAllVisible, actionBarVisible, composeState, selectionMode, 4);
    }

    @Override
    public final void refreshToolbar() {
        // In selection mode the toolbar comes from buildSelectionToolbar. Otherwise it is rebuilt
        // from title, with the same icon and description resources the constructor uses.
        ActionBarState navigation = isSelectionMode() ? buildSelectionToolbar()
                : new ActionBarState.TitleState(title, new ItemIcon.ResourceIcon(2131230973, new FormattedText.ResourceIdText(2131886132)));
        MutableLiveData stateLiveData = this.stateLiveData;
        Object value = stateLiveData.getValue();
        // Without a current state the refresh is dropped, not queued.
        if (value != null) {
            MessagesThreadViewState state = (MessagesThreadViewState) value;
            // getFolderId always returns Present(null) here, so folderId is null.
            Object folderId = getFolderId().getOrNull();
            stateLiveData.setValue(MessagesThreadViewState.copy(state, new Pair<>(navigation, folderId), null, false,
                    false, false, null, null, null, null, false, false, null, false, 16382));
        }
    }

    @Override
    public final MessageListStore createEvent(MessageScreenEvent event) {
        return new MessagesViewEvent.MessagesViewEventBase(event);
    }

    @Override
    public final Integer getEmptyTitleRes() {
        // The thread screen defines no empty-state text or image; an empty result leaves the
        // screen in reduceState instead.
        return null;
    }

    @Override
    public final Integer getEmptyImageRes() {
        return null;
    }

    @Override
    public final Maybe<Long> getFolderId() {
        // This must be a Present, even though it holds null. refreshSubtitle casts the result to
        // Maybe.Present, and any other Maybe would fail there.
        return new Maybe.Present<>(null);
    }

    @Override
    public final String getResultKey() {
        return "messages_thread_folder_select";
    }

    @Override
    public final FormattedText getSubtitle() {
        // The subtitle is null until the message list exists and has a value. 5 loaded messages,
        // for example, pass the single argument "5".
        Updatable<MessageIndexesContainer> threadInfo = this.messageListData;
        if (threadInfo != null) {
            MessageIndexesContainer value = threadInfo.getValue();
            if (value != null) {
                return new FormattedText.TemplatedText(2131886770,
                        Collections.singletonList(String.valueOf(value.messageIndexMap.size())));
            }
        }
        return null;
    }

    @Override
    public final ItemFilter getSelection() {
        return new ItemFilter.Thread(threadId, null);
    }

    @Override
    public final MessageOrigin getScreenName() {
        return MessageOrigin.MESSAGES_LIST_SCREEN;
    }

    @Override
    public final Maybe.Present getOptionsProvider() {
        // Unlike getFolderId, this Present holds a value, which is the thread id.
        Long id = threadId;
        return new Maybe.Present<>(id);
    }

    @Override
    public final void onNavigationClicked(ActionBarState navigation) {
        // The navigation icon and a close request both leave the screen the same way.
        router.goBack();
    }

    @Override
    public final void onCloseRequested() {
        router.goBack();
    }

    public final void refreshSubtitle() {
        Long folderId = (Long) ((Maybe.Present) getFolderId()).value;
        MutableLiveData stateLiveData = this.stateLiveData;
        Object value = stateLiveData.getValue();
        if (value != null) {
            MessagesThreadViewState state = (MessagesThreadViewState) value;
            FormattedText subtitle = getSubtitle();
            // Only the subtitle pair is replaced, and it is paired with the null folder id.
            stateLiveData.setValue(MessagesThreadViewState.copy(state, null, new Pair<>(subtitle, folderId), false, false,
                    false, null, null, null, null, false, false, null, false, 16381));
        }
    }

    @Override
    public final MessageListState reduceState(Collection result, MessageListState state) {
        MessagesThreadViewState viewState = (MessagesThreadViewState) state;
        // An empty result means the thread has no messages left. The router goes back and the
        // state is returned unchanged rather than switched to an empty list.
        if (result.isEmpty()) {
            router.goBack();
            return viewState;
        }
        // Look the title up again whenever the first message changes.
        MailParcelable folder = ((MessageIndex) CollectionsKt.first(result)).briefId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentFolder, folder)) {
            kotlinx.coroutines.Job job = this.folderJob;
            if (job != null) {
                // A null cause cancels with the default CancellationException, so the observation
                // of the previous briefId stops before the new one starts.
                job.cancel(null);
            }
            currentFolder = folder;
            // Example: three loads whose first messages carry briefIds X, X and then Y start one
            // observation for X, keep it through the second load and replace it with one for Y on
            // the third. The job lives in viewModelScope, so clearing the view model cancels it
            // too.
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            StatementBinder2 callback = new StatementBinder2(3, this);
            this.folderJob = observeFolderUseCase.observe(scope, folder, callback);
        }
        // The message count in the subtitle follows each load.
        viewState = MessagesThreadViewState.copy(viewState, null, new Pair<>(getSubtitle(), null), false, false,
                false, null, null, null, null, false, false, null, false, 16381);
        return viewState;
    }

    /**
     * Creates the view model from the saved-state handle, the two ids and three view models. Their
     * types are the ones that ParentComponentProvider, ParentComponentProviderOther and
     * ParentComponentProviderQuery look up.
     */
    public interface Factory extends ViewModelFactory<ThreadMessagesViewModel> {
        ThreadMessagesViewModel create(SavedStateHandle savedStateHandle, long accountId, long threadId,
                MessageRangeCheck messageRangeCheck, MessageBatchAction messageBatchAction,
                MessageUpdater messageUpdater);
    }
}
