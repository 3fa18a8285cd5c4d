/*
 * Drives the screen for moving messages to another folder. The constructor seeds an empty,
 * not-loading state and starts three data sources: condition counters for the source filter, a
 * message index container, and the folder-id set for the target filter. It reuses a cached
 * Updatable from the account caches when one exists and otherwise launches a coroutine task.
 * updateUiState waits until the folder list, counters, selected ids and index container all have
 * values, then either raises the no-messages dialog or maps those values into a new
 * FolderSelectViewState. A folder click starts the move job, and dismissing the no-messages alert
 * navigates back.
 */
package app.foldermove;

import kotlinx.coroutines.Job;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.async.RangeRuleSet;
import app.compose.nav.ComposeRouter;
import app.coroutine3.TutorialMessageMapper;
import app.database.DatabaseActionRunner;
import app.database.StatementAction;
import app.db.messages.PinnedMessageWriter;
import app.db.messages.StatementBinder2;
import app.inject.EntityListJob;
import app.inject.IdSetJob;
import app.inject.MessageIndexesDataGetCoroutine;
import app.inject.MessageMoveUseCase;
import app.inject.MessagesGetConditionCountersPerform;
import app.inject.MessagesGetFolderIdsPerform;
import app.inject.SetMessageFlagUseCase;
import app.mail.ItemFilter;
import app.mail.MessageConditionCounters;
import app.mail.MessageFilterOption;
import app.mail.MessageIndexesContainer;
import app.mail.folder.Folder;
import app.mail.folder.FolderType;
import app.search.DispatchLambda;
import app.updatable.Disposable;
import app.updatable.Updatable;
import app.updatable.ValueUpdatable;
import app.collection.map.MapMapper;
import net.calrarex.mail.R;
import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;
import app.domain.folder.ContactListUseCase;
import kotlin.collections.EmptyList;
import app.core.util.CacheHelpers;
import filters.ItemFilterUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import app.index.IndexMap;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class MoveMessagesViewModel extends BaseViewModel implements AlertCallback {
    public final MessageFilterOption sortMode;
    public final ItemFilter sourceFolder;
    public final SetMessageFlagUseCase moveUseCase;
    public final ItemFilter targetFolder;
    public final ComposeRouter navigator;

    /**
     * Subscription to a cached counters Updatable; any earlier one is disposed before it is
     * replaced, and onCleared disposes it.
     */
    public Disposable countsDisposable;
    /**
     * Same role as countsDisposable, for the cached index container.
     */
    public Disposable folderDisposable;
    /**
     * These four Updatables are read together by updateUiState, which does nothing while any of
     * them is null or holds no value.
     */
    public Updatable<List<Folder>> elementsLiveData;
    public Updatable<Set<Long>> selectedIdsLiveData;
    public Updatable<MessageConditionCounters> countsLiveData;
    public Updatable<MessageIndexesContainer> folderLiveData;
    /**
     * Job returned by the move use case when a folder is clicked; while it is active,
     * updateUiState does not raise the no-messages dialog.
     */
    public Job moveJob;

    public MoveMessagesViewModel(
            SavedStateHandle savedStateHandle,
            Long accountId,
            ItemFilter sourceFolder,
            ItemFilter targetFolder,
            Integer count,
            MessageFilterOption sortMode,
            ComposeRouter navigator,
            ContactListUseCase contactListUseCase,
            EntityListJob getFolderList,
            MessageMoveUseCase getAccountFolders,
            IdSetJob getMessageFolderIds,
            SetMessageFlagUseCase moveUseCase,
            AccountVelteNor accountVelteNor,
            FilterOptionCache folderVelteNor
    ) {
        super(savedStateHandle);
        this.sourceFolder = sourceFolder;
        this.targetFolder = targetFolder;
        this.sortMode = sortMode;
        this.navigator = navigator;
        this.moveUseCase = moveUseCase;
        // Initial state with no rows and the loading flag off, so the screen has a value before
        // any data arrives.
        stateLiveData.setValue(new FolderSelectViewState(false, EmptyList.INSTANCE));
        contactListUseCase.launch(
                ViewModelKt.getViewModelScope(this),
                FolderType.MOVE_MESSAGES,
                new app.db.messages.StatementAction(3, this)
        );
        EmptyCoroutineContext outputDispatcher = EmptyCoroutineContext.INSTANCE;
        // For an explicit list of message ids the counters are not consulted, so a zero-filled
        // constant is used instead and updateUiState is tried at once.
        if (!(sourceFolder instanceof ItemFilter.MessageIds)) {
            Updatable<MessageConditionCounters> cached;
            // The cache is keyed by account id and source filter; without an account id there is
            // no key and the counters are loaded fresh.
            if (accountId != null) {
                AccountVelteNor.Key k2 = new AccountVelteNor.Key(accountId, sourceFolder);
                AccountVelteNor cache3 = accountVelteNor;
                cached = (Updatable<MessageConditionCounters>) ((MapMapper) cache3.value).entries.get(k2);
            } else {
                cached = null;
            }
            if (cached != null) {
                // Dispose any earlier subscription first so only one observer of the counters
                // stays registered.
                Disposable prev = this.countsDisposable;
                if (prev != null) {
                    prev.dispose();
                }
                this.countsLiveData = cached;
                this.countsDisposable = cached.observe(new DatabaseActionRunner(4, this));
            } else {
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                StatementAction conditionsCallback = new StatementAction(4, this);
                TutorialMessageMapper.launchSyncTask(
                        scope,
                        outputDispatcher,
                        conditionsCallback,
                        new MessagesGetConditionCountersPerform(getFolderList, scope, sourceFolder, null)
                );
            }
        } else {
            this.countsLiveData = new ValueUpdatable<>(new MessageConditionCounters(0L, 0L, 0L, 0L));
            // This call only takes effect once the other three sources already hold values.
            updateUiState();
        }
        // The index container is only consulted by updateUiState when the target is an explicit id
        // list, so only then is it loaded; its cache key adds the sort mode to the account id and
        // source filter.
        if (targetFolder instanceof ItemFilter.MessageIds) {
            Updatable<MessageIndexesContainer> cached;
            if (accountId != null) {
                FilterOptionCache.Key k2 = new FilterOptionCache.Key(accountId, sourceFolder, sortMode);
                FilterOptionCache cache3 = folderVelteNor;
                cached = (Updatable<MessageIndexesContainer>) ((MapMapper) cache3.value).entries.get(k2);
            } else {
                cached = null;
            }
            if (cached != null) {
                Disposable prev = this.folderDisposable;
                if (prev != null) {
                    prev.dispose();
                }
                this.folderLiveData = cached;
                this.folderDisposable = cached.observe(new DispatchLambda(3, this));
            } else {
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                RangeRuleSet emptyRules = RangeRuleSet.EMPTY;
                StatementBinder2 indexesCallback = new StatementBinder2(5, this);
                TutorialMessageMapper.launchSyncTask(
                        scope,
                        outputDispatcher,
                        indexesCallback,
                        new MessageIndexesDataGetCoroutine(
                                getAccountFolders,
                                scope,
                                sourceFolder,
                                sortMode,
                                count,
                                emptyRules,
                                null
                        )
                );
            }
        } else {
            // Otherwise an empty container is set, so the index source never keeps updateUiState
            // waiting.
            IndexMap emptyMap2 = IndexMap.EMPTY;
            java.util.Map emptyMap2_2 = kotlin.collections.MapsKt.emptyMap();
            this.folderLiveData = new ValueUpdatable<>(new MessageIndexesContainer(emptyMap2, emptyMap2_2, emptyMap2_2));
            updateUiState();
        }
        // The folder-id set for the target filter is loaded in every case, with no cache lookup.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        PinnedMessageWriter foldersCallback = new PinnedMessageWriter(5, this);
        TutorialMessageMapper.launchSyncTask(
                scope,
                outputDispatcher,
                foldersCallback,
                new MessagesGetFolderIdsPerform(getMessageFolderIds, scope, targetFolder, sortMode, null)
        );
    }

    /**
     * Recomputes the screen from the current values of all four sources; the list and status
     * callbacks call it on each notification.
     */
    public final void updateUiState() {
        Updatable<List<Folder>> folders = this.elementsLiveData;
        List<Folder> folderList = folders != null ? folders.getValue() : null;
        Updatable<MessageConditionCounters> counts = this.countsLiveData;
        MessageConditionCounters messageCounts = counts != null ? counts.getValue() : null;
        Updatable<Set<Long>> selected = this.selectedIdsLiveData;
        Set<Long> selectedFolders = selected != null ? selected.getValue() : null;
        Updatable<MessageIndexesContainer> updatable = this.folderLiveData;
        MessageIndexesContainer messageIndexContainer = updatable != null ? updatable.getValue() : null;
        // Until every source has produced a value there is nothing consistent to show, so the call
        // is ignored.
        if (folderList == null || messageCounts == null || selectedFolders == null || messageIndexContainer == null) {
            return;
        }
        ItemFilter target = this.targetFolder;
        // Whether there is anything to move; if not, the "no messages" dialog is shown
        boolean hasMessages = false;
        // With an explicit source id list, the decision rests only on the selected id set being
        // non-empty.
        if (this.sourceFolder instanceof ItemFilter.MessageIds) {
            hasMessages = !selectedFolders.isEmpty();
        } else if (target instanceof ItemFilter.MessageIds) {
            List<Long> messageIds = ((ItemFilter.MessageIds) target).idList;
            if (messageIds == null || !messageIds.isEmpty()) {
                Iterator<Long> it = messageIds.iterator();
                while (it.hasNext()) {
                    Long messageId = it.next();
                    if (messageIndexContainer.messageIndexMap.containsKey(messageId)) {
                        hasMessages = true;
                        break;
                    }
                }
            }
        } else if (!selectedFolders.isEmpty()) {
            long other;
            switch (this.sortMode.ordinal()) {
                case 0:
                    other = messageCounts.totalCount;
                    break;
                case 1:
                    other = messageCounts.unreadCount;
                    break;
                case 2:
                    other = messageCounts.flaggedCount;
                    break;
                case 3:
                    other = messageCounts.totalAttachmentCount;
                    break;
                default:
                    // An ordinal beyond 3 fails here instead of picking a count.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            hasMessages = other > 0L;
        }
        // A running move can empty the source while it works, so the dialog is held back while
        // moveJob is active and the state is still rebuilt.
        if (!hasMessages) {
            kotlinx.coroutines.Job job = this.moveJob;
            if (job == null || !job.isActive()) {
                ItemFilter filter = this.targetFolder;
                // A selectionType of 1 picks the "available" texts, any other result the
                // "selected" texts; the first argument is the message, the second the title.
                int size = ItemFilterUtils.selectionType(filter) == 1 ? 1 : 0;
                eventLiveData.setValue(new ShowNoMessagesDialogEvent(
                        size == 0 ? R.string.cont_move_no_msg_selected_text : R.string.cont_move_no_msg_available_text,
                        size == 0 ? R.string.cont_move_no_msg_selected_title : R.string.cont_move_no_msg_available_title
                ));
                // Returning here leaves the previous state unchanged while the dialog is shown.
                return;
            }
        }
        // FolderItemsMapper is built from the folder list and selected ids and applied to
        // stateLiveData through CacheHelpers.mapLiveDataValue.
        CacheHelpers.mapLiveDataValue(
                stateLiveData,
                new FolderItemsMapper(this, folderList, selectedFolders)
        );
    }

    @Override
    public final void onAlertAction(String alertId, String action, Bundle params) {
    }

    @Override
    public final void onAlertDismissed(String alertId, String reason, Bundle params) {
        // The id matches the alertId of ShowNoMessagesDialogEvent, so dismissing that dialog
        // leaves the screen; other alerts are ignored.
        if (alertId.equals("no_messages")) {
            this.navigator.goBack();
        }
    }

    /**
     * Disposes the two cache subscriptions; the coroutine tasks launched in viewModelScope end
     * with that scope when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.countsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable disposable2 = this.folderDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    @Override
    public final void handleAction(UiEvent userAction) {
        // Only FolderEvent values are expected here; any other UiEvent fails with
        // ClassCastException.
        FolderEvent action = (FolderEvent) userAction;
        if (action.equals(BackPressedEvent.INSTANCE)) {
            this.navigator.goBack();
            return;
        }
        if (action instanceof FolderClickEvent) {
            FolderClickEvent clickEvent = (FolderClickEvent) action;
            androidx.lifecycle.MutableLiveData stateData = this.stateLiveData;
            Object current = stateData.getValue();
            if (current != null) {
                // Mask 1 keeps the current rows and turns the loading flag on before the move
                // starts.
                FolderSelectViewState updated =
                        FolderSelectViewState.copy((FolderSelectViewState) current, null, true, 1);
                stateData.setValue(updated);
            }
            // Looks up the clicked folder's name: a folderId not in the list throws
            // NoSuchElementException, and a missing list or value leaves folderName null so no
            // move is started.
            Updatable<List<Folder>> folders = this.elementsLiveData;
            String folderName = null;
            if (folders != null) {
                List<Folder> folderList = folders.getValue();
                if (folderList != null) {
                    Iterator<Folder> it = folderList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Folder item = it.next();
                        if (item.id == clickEvent.folderId) {
                            folderName = item.name;
                            break;
                        }
                    }
                }
            }
            if (folderName != null) {
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                FolderCreateCallback callback = new FolderCreateCallback(this, clickEvent.folderId, folderName);
                SetMessageFlagUseCase move = this.moveUseCase;
                MessageFilterOption sortMode2 = this.sortMode;
                // The job is kept so updateUiState can tell that a move is in progress;
                // FolderCreateCallback receives the folder id and name for the result.
                this.moveJob = move.performAsync(
                        scope,
                        this.targetFolder,
                        sortMode2,
                        clickEvent.folderId,
                        true,
                        callback
                );
            }
        } else {
            // An empty selection raises the EmptySelectionAlert event instead of navigating.
            if (action instanceof EmptySelectionEvent) {
                this.eventLiveData.setValue(EmptySelectionAlert.INSTANCE);
                return;
            }
            // Only CloseEvent is left; any other FolderEvent fails with
            // NoWhenBranchMatchedException.
            if (!action.equals(CloseEvent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            this.navigator.goBack();
        }
    }

    /**
     * Creation contract carrying the per-screen arguments; the implementation supplies the
     * injected collaborators.
     */
    public interface Factory extends ViewModelFactory<MoveMessagesViewModel> {
        MoveMessagesViewModel create(
                SavedStateHandle handle,
                Long accountId,
                ItemFilter sourceFilter,
                ItemFilter targetFilter,
                Integer count,
                MessageFilterOption sortMode,
                ComposeRouter navigator
        );
    }

    // The view model's disposables, under the name the folder list callback subscribes through.
    public final app.updatable.UpdatableGroup updatableObserver = this.disposables;
}
