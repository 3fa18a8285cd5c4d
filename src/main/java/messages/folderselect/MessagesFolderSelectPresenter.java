package messages.folderselect;

import actionbar.ActionBarState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.AccountObserveSelectedIdUseCase;
import app.analytics.AnalyticsTracker;
import app.analytics2.MessageActionAnalyticsUserActionKey;
import app.analytics5.SelectionState;
import app.async.Maybe;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.depot.BriefSeriesSearch;
import app.dialog.event.UpdateHandler;
import app.domain.folder.ContactExistsUseCase;
import app.domain.folder.ContactNameUseCase;
import app.domain.folder.ContactsFlowUseCase;
import app.filetype.NavigationState;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.format2.MailFolderUtils;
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
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.MessageIndex;
import app.menu.ToolbarMenuItem;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.ListSource;
import app.messagelist.MessageListState;
import app.messagelist.MessageScreenEvent;
import app.messagelist2.MessageItemListData;
import app.messages.MessageOrigin;
import app.settings6.AttachmentListLoader;
import app.ui.compat.ResourceMapper;
import app.ui.options.OptionItem;
import app.updatable.Updatable;
import app.webcontent.PrefetcherFactory;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;

import composehost.ComposeHost;

import drawer.DrawerState;

import java.util.Collection;
import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import minimized.MinimizedDraftsCloser;
import minimized.MinimizedDraftsObserver;
import minimized.MinimizedDraftsOpener;

import net.calrarex.mail.presentation.view.selsatia.ComposeState;

import ui.base.ViewModelFactory;

import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

/**
 * View model of the message list of one folder, the folder the home drawer selected (homeData).
 * While homeData or its folder id is null, the folder-specific methods return null or Absent.
 */
public final class MessagesFolderSelectPresenter
        extends AbstractMessageListPresenter<MessagesListViewState, MessagesEvent, MessagesAction> {
    /**
     * Set when the selected account changes away from homeData's account. The next FolderSelected
     * is then applied even when it equals homeData, and clears the flag.
     */
    public boolean reloadPending;
    public NavigationState.FolderState homeData;
    /** Tells whether a folder was opened before (false the first time). */
    public final ContactExistsUseCase folderOpenedCheck;
    /** Marks a folder as opened; SetMessageErrorBlock runs it after the first opening. */
    public final ContactsFlowUseCase folderRepository;

    public MessagesFolderSelectPresenter(SavedStateHandle handle, MinimizedDraftsObserver draftsObserver,
            MinimizedDraftsOpener draftsOpener, MinimizedDraftsCloser draftsCloser, MessageRangeCheck messageRangeCheck,
            MessageBatchAction messageBatchAction, MessageUpdater messageUpdater, DispatcherSet dispatcherSet,
            ComposeHost composeHost, ComposeRouter composeRouter, BriefSeriesSearch briefSeriesSearch,
            ContactNameUseCase contactNameUseCase, MessageAddressesRepositoryHolder messageAddressesRepositoryHolder,
            MessageMoveUseCase messageMoveUseCase, EntityListJob entityListJob, BooleanEntityJob booleanEntityJob,
            BooleanFlagJob booleanFlagJob, MessageDeleteUseCase messageDeleteUseCase,
            SetMessageFlagUseCase setMessageFlagUseCase, MessageListUseCase messageListUseCase,
            EntityPairJob entityPairJob, EntityResultJob entityResultJob, AttachmentListLoader attachmentListLoader,
            GestureSettingsLoader gestureSettingsLoader, ContactExistsUseCase folderOpenedCheck,
            ContactsFlowUseCase folderRepository, AccountObserveSelectedIdUseCase accountSelectedIdObserver,
            AttachmentDownloadConfirmationHandler attachmentDownloadConfirmationHandler,
            PrefetcherFactory webContentFactory, FilterOptionCache filterOptionCache, AccountVelteNor accountVelteNor,
            AnalyticsTracker eventSender) {
        super(handle, dispatcherSet, composeHost, composeRouter, briefSeriesSearch, contactNameUseCase,
                messageAddressesRepositoryHolder, messageMoveUseCase, entityListJob, booleanEntityJob, booleanFlagJob,
                messageDeleteUseCase, setMessageFlagUseCase, messageListUseCase, entityPairJob, entityResultJob,
                attachmentListLoader, gestureSettingsLoader, attachmentDownloadConfirmationHandler, webContentFactory,
                filterOptionCache, accountVelteNor, eventSender, draftsObserver, draftsOpener, draftsCloser,
                messageRangeCheck, messageBatchAction, messageUpdater);
        this.folderOpenedCheck = folderOpenedCheck;
        this.folderRepository = folderRepository;
        // Restored under the key FolderSelected writes, so a recreated view model keeps its folder.
        this.homeData = (NavigationState.FolderState) handle.get("home_data");
        // The initial state is stored before applyHomeData, which copies the current state and
        // skips its resets while there is none. buildToolbar reads homeData, restored above.
        this.stateLiveData.setValue(new MessagesListViewState(new Pair<>(buildToolbar(), null), new Pair<>(null, null),
                true, false, true, true, emptyContent(), null, null, null, true, true, ComposeState.GoneState.INSTANCE,
                isSelectionMode(), null, null));
        NavigationState.FolderState homeData = this.homeData;
        if (homeData != null) {
            applyHomeData(homeData);
        }
        // Subscribed last, so a selected account delivered at once finds homeData already set.
        accountSelectedIdObserver.perform(ViewModelKt.getViewModelScope(this), new UpdateHandler(1, this));
    }

    /** Opens the list of homeData's folder for its account. */
    public final void applyHomeData(NavigationState.FolderState data) {
        setAccountId(data.accountId);
        Long folderId = data.folderId;
        openListSource(new ListSource.Folder(folderId));
        // Without a folder the list stays cleared, and the title, header and list are reset.
        if (folderId == null) {
            MutableLiveData stateLiveData = this.stateLiveData;
            MessagesListViewState state = (MessagesListViewState) stateLiveData.getValue();
            if (state != null) {
                ActionBarState toolbar = state.actionBarModeWithFolderId.getFirst().withTitle(null);
                stateLiveData.setValue(MessagesListViewState.copy(state, new Pair<>(toolbar, null), new Pair<>(null, null),
                        false, false, false, emptyContent(), null, null, null, false, false, null, false, null, null,
                        65468));
            }
        }
    }

    /**
     * The title is the folder's name resource, else its loaded name, else the title already
     * shown, else empty text. Search is offered in every folder but the inbox (10000).
     */
    public final ActionBarState.DefaultState buildToolbar() {
        FormattedText title = null;
        NavigationState.FolderState homeData = this.homeData;
        if (homeData != null && homeData.folderId != null) {
            Integer nameRes = MailFolderUtils.getFolderNameRes(homeData.folderId);
            if (nameRes != null) {
                title = new FormattedText.ResourceIdText(nameRes);
            }
        }
        if (title == null) {
            Updatable<String> folderName = getFolderName();
            String name = folderName != null ? folderName.getValue() : null;
            if (name != null) {
                title = new FormattedText.PlainText(name);
            } else {
                MessagesListViewState current = this.stateLiveData.getValue();
                FormattedText shown = null;
                if (current != null && current.actionBarModeWithFolderId.getFirst() != null) {
                    shown = current.actionBarModeWithFolderId.getFirst().getTitle();
                }
                title = shown != null ? shown : new FormattedText.PlainText("");
            }
        }
        boolean isInbox = homeData != null && homeData.folderId != null && homeData.folderId == 10000L;
        java.util.List<OptionItem> items = Collections.singletonList(new OptionItem.DefaultItem(!isInbox));
        ItemIcon.ResourceIcon navigationIcon = new ItemIcon.ResourceIcon(2131230975,
                new FormattedText.ResourceIdText(2131886136));
        return new ActionBarState.DefaultState(title, items, navigationIcon);
    }

    @Override
    public final MessagesListViewState copyState(MessagesListViewState state, Pair toolbar, Pair title,
            boolean isRefreshing, boolean isFabVisible, boolean isEmpty, MessageItemListData content,
            Integer emptyImageRes, Integer emptyTitleRes, Integer selectAllTitleRes, boolean isFilterVisible,
            boolean isLoading, ComposeState selsaTia, boolean isSelectionMode) {
        // The folder info and clear-all texts are kept; only this screen's own code sets them.
        return MessagesListViewState.copy(state, toolbar, title, isRefreshing, isFabVisible, isEmpty, content,
                emptyImageRes, emptyTitleRes, selectAllTitleRes, isFilterVisible, isLoading, selsaTia,
                isSelectionMode, null, null, 49156);
    }

    @Override
    public final void refreshToolbar() {
        // In selection mode the selection toolbar replaces the folder toolbar.
        ActionBarState toolbar = isSelectionMode() ? buildSelectionToolbar() : buildToolbar();
        MutableLiveData stateLiveData = this.stateLiveData;
        MessagesListViewState state = (MessagesListViewState) stateLiveData.getValue();
        if (state != null) {
            Maybe<Long> folder = getFolderId();
            Long folderId = folder.present ? folder.get() : null;
            stateLiveData.setValue(MessagesListViewState.copy(state, new Pair<>(toolbar, folderId), null, false, false,
                    false, null, null, null, null, false, false, null, false, null, null, 65534));
        }
    }

    @Override
    public final MessagesEvent createEvent(MessageScreenEvent effect) {
        return new MessagesEvent.BaseEvent(effect);
    }

    /**
     * Base handling runs first for every action. The branches below handle this screen's own
     * actions.
     */
    @Override
    public final void handleAction(MessagesAction action) {
        super.handleAction(action);
        MutableLiveData stateLiveData = this.stateLiveData;
        if (action instanceof MessagesAction.FolderSelected) {
            NavigationState.FolderState newData = ((MessagesAction.FolderSelected) action).homeData;
            // The same folder is applied again only after the selected account changed.
            if (!Intrinsics.areEqual(this.homeData, newData) || reloadPending) {
                reloadPending = false;
                this.homeData = newData;
                savedStateHandle.set("home_data", newData);
                applyHomeData(newData);
            }
        } else if (action instanceof MessagesAction.SearchStateChanged) {
            MessagesListViewState state = (MessagesListViewState) stateLiveData.getValue();
            if (state != null) {
                // The select button is disabled while the search is open.
                stateLiveData.setValue(MessagesListViewState.copy(state, null, null, false, false,
                        !((MessagesAction.SearchStateChanged) action).isSearchOpened, null, null, null, null, false,
                        false, null, false, null, null, 65503));
            }
        } else if (action.equals(MessagesAction.EmptyAction.INSTANCE)) {
            NavigationState.FolderState homeData = this.homeData;
            Long folderId = homeData != null ? homeData.folderId : null;
            // Only spam and trash can be cleared; the button shows in no other folder.
            if (folderId != null && MailFolderUtils.spamFolderIds.contains(folderId)) {
                deletePermanently(new ItemFilter.Folder(folderId, null), MessageFilterOption.ALL);
                Long accountId = getAccountId();
                if (accountId != null) {
                    // Action 2 is delete_permanently, origin 7 the ALL button.
                    getAnalytics().track(new SelectionState.Account2(accountId), new MessageActionAnalyticsUserActionKey(2, 7));
                }
            }
        } else if (action instanceof MessagesAction.MenuStateChanged) {
            DrawerState menuState = ((MessagesAction.MenuStateChanged) action).menuState;
            // List clicks count only while the drawer is closed.
            setClickable(menuState == DrawerState.CLOSED);
            if (menuState != DrawerState.CLOSED) {
                // An opening drawer dismisses the snackbars and collapses expanded drafts.
                postEffect(MessageScreenEvent.HideAllSnackbars.INSTANCE);
                if (isSelsaTiaExpanded()) {
                    setSelsaTiaExpanded(false);
                    MessagesListViewState state = (MessagesListViewState) stateLiveData.getValue();
                    if (state != null) {
                        stateLiveData.setValue(MessagesListViewState.copy(state, null, null, false, false, false, null,
                                null, null, null, false, false, getSelectionStatus(), false, null, null, 61439));
                    }
                }
            }
        }
    }

    @Override
    public final Integer getEmptyImageRes() {
        NavigationState.FolderState homeData = this.homeData;
        if (homeData == null || homeData.folderId == null) {
            return null;
        }
        return homeData.folderId == 20003L ? 2131231104 : 2131231103;
    }

    @Override
    public final Integer getEmptyTitleRes() {
        NavigationState.FolderState homeData = this.homeData;
        if (homeData == null || homeData.folderId == null) {
            return null;
        }
        long folderId = homeData.folderId;
        // Folders not listed take the last text.
        return folderId == 0L ? 2131886340
                : folderId == 10000L ? 2131886342
                : folderId == 10001L ? 2131886343
                : folderId == 10002L ? 2131886339
                : folderId == 10003L ? 2131886344
                : folderId == 10004L ? 2131886345
                : folderId == 20002L ? 2131886341 : folderId == 20003L ? 2131886346 : 2131886338;
    }

    @Override
    public final Maybe<Long> getFolderId() {
        NavigationState.FolderState homeData = this.homeData;
        Long folderId = homeData != null ? homeData.folderId : null;
        if (folderId != null) {
            return new Maybe.Present<>(folderId);
        }
        return new Maybe.Absent<>();
    }

    @Override
    public final String getResultKey() {
        return "messages_list_folder_select";
    }

    @Override
    public final FormattedText getSubtitle() {
        NavigationState.FolderState homeData = this.homeData;
        if (homeData == null || homeData.folderId == null) {
            return null;
        }
        return new FormattedText.ResourceIdText(ResourceMapper.toErrorResId(this.filterOption, homeData.folderId));
    }

    @Override
    public final ItemFilter getSelection() {
        NavigationState.FolderState homeData = this.homeData;
        if (homeData == null || homeData.folderId == null) {
            return null;
        }
        return new ItemFilter.Folder(homeData.folderId, null);
    }

    @Override
    public final MessageOrigin getScreenName() {
        return MessageOrigin.MESSAGES_LIST_SCREEN;
    }

    @Override
    public final Maybe.Present<Long> getOptionsProvider() {
        // Present but null: this list is no thread.
        return new Maybe.Present<>(null);
    }

    @Override
    public final void onToolbarMenuItemClicked(ToolbarMenuItem item) {
        if (item == ToolbarMenuItem.SEARCH) {
            Long accountId = getAccountId();
            NavigationState.FolderState homeData = this.homeData;
            Long folderId = homeData != null ? homeData.folderId : null;
            // The search opens only when both the account and the folder are known.
            if (accountId != null && folderId != null) {
                this.eventLiveData.post(new MessagesEvent.OpenSearch(accountId, folderId));
            }
        }
    }

    @Override
    public final void onNavigationClicked(ActionBarState toolbar) {
        // The folder toolbar's navigation button opens the drawer; other toolbars do nothing here.
        if (toolbar instanceof ActionBarState.DefaultState) {
            this.eventLiveData.post(new MessagesEvent.OpenMenu());
        }
    }

    @Override
    public final void onCloseRequested() {
        this.eventLiveData.post(MessagesEvent.RequestExit.INSTANCE);
    }

    @Override
    public final void onFilterOptionChanged(MessageFilterOption filter) {
        this.eventLiveData.post(new MessagesEvent.FilterOptionChanged(filter));
    }

    @Override
    public final void onLabelLoaded(long folderId, FormattedText name) {
        MutableLiveData stateLiveData = this.stateLiveData;
        Object state = stateLiveData.getValue();
        if (state != null) {
            stateLiveData.setValue(new ReadStateTransformer(name, folderId, this).invoke(state));
        }
    }

    /**
     * Checks whether the folder was opened before; SetMessageErrorBlock shows the first-opening
     * text. The toolbar is rebuilt and both folder texts are cleared at once.
     */
    @Override
    public final MessagesListViewState applyFolder(long folderId, MessagesListViewState state) {
        folderOpenedCheck.invoke(ViewModelKt.getViewModelScope(this), folderId, new SetMessageErrorBlock(this, folderId));
        return MessagesListViewState.copy(state, new Pair<>(buildToolbar(), folderId), null, false, false, false, null,
                null, null, null, false, false, null, false, null, null, 16382);
    }

    /**
     * Spam and trash offer their clear-all button only outside selection mode and with messages
     * listed.
     */
    @Override
    public final MessageListState reduceState(Collection<MessageIndex> items, MessageListState state) {
        Integer clearAllText = null;
        NavigationState.FolderState homeData = this.homeData;
        if (!isSelectionMode() && !items.isEmpty() && homeData != null && homeData.folderId != null) {
            long folderId = homeData.folderId;
            if (folderId == 10003L) {
                clearAllText = 2131886559;
            } else if (folderId == 10004L) {
                clearAllText = 2131886560;
            }
        }
        return MessagesListViewState.copy((MessagesListViewState) state, null, null, false, false, false, null, null,
                null, null, false, false, null, false, null, clearAllText, 32767);
    }

    /**
     * Takes the per-screen values; the factory supplies the rest.
     */
    public interface Factory extends ViewModelFactory<MessagesFolderSelectPresenter> {
        MessagesFolderSelectPresenter create(SavedStateHandle handle, MinimizedDraftsObserver draftsObserver,
                MinimizedDraftsOpener draftsOpener, MinimizedDraftsCloser draftsCloser,
                MessageRangeCheck messageRangeCheck, MessageBatchAction messageBatchAction,
                MessageUpdater messageUpdater);
    }
}
