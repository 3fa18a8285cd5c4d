/*
 * Presents message search for one account, switchable between the whole account and a single
 * folder, on top of the shared message list presenter. Text edits arrive as ViewActions in
 * handleEvent, which cancels the running suggestion and search jobs and launches a new search
 * coroutine. Suggestions load through loadSuggestions and are dropped again when reduceState
 * builds the next list state. Every screen update replaces the MessagesSearchViewState in
 * stateLiveData through copy, while one-shot effects such as closing, focus and tab selection go
 * out through eventLiveData. The flag searchInFolder decides the folder id that getFolderId,
 * getSelection and publishFolderEvent report.
 */
package app.searchfolder;

import actionbar.ActionBarState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.analytics2.MessageListSearchKey;

import app.analytics5.SelectionState;

import app.async.Maybe;

import app.attachment.download.AttachmentDownloadConfirmationHandler;

import kotlin.Pair;

import app.compose.nav.ComposeRouter;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.Job;
import app.coroutine.ChannelFactory;
import kotlinx.coroutines.Job;


import app.coroutine3.TutorialMessageMapper;

import app.database.MessageMapper;
import app.database.ResultMappers;

import app.depot.BriefSeriesSearch;

import app.di.factories.ResultMapper;

import app.domain.folder.ContactNameUseCase;

import app.filetype.ActionState;

import app.flow.chunk.BooleanUtils;

import app.format2.FormattedText;
import app.format2.PendingLiveData;

import kotlin.jvm.functions.Function0;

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

import app.mail.handler.DbStatementFunction;

import app.message.db.MessageSelectionLoader;

import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.MessageListState;
import app.messagelist.MessageScreenEvent;

import app.messagelist.SelectionStateProvider;

import app.messagelist2.MessageItemListData;

import app.messages.MessageOrigin;

import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;

import app.query.SearchQuery;

import app.settings6.AttachmentListLoader;

import app.ui.compat.ResourceMapper;
import app.ui.compat.ValueSetter;

import app.webcontent.PrefetcherFactory;

import app.wiring.BooleanEffectHandler;
import app.wiring.BooleanEffectCoroutine;
import app.wiring.IntStringEffectFactory;
import app.wiring.IntStringFactoryCoroutine;
import app.wiring.ScopedLauncher;
import app.wiring.StringPairEffectHandler;
import app.wiring.StringPairEffectCoroutine;

import kotlin.collections.EmptyList;

import composehost.ComposeHost;

import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

import kotlinx.coroutines.Dispatchers;

import app.analytics.AnalyticsTracker;

import net.calrarex.mail.presentation.view.selsatia.ComposeState;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlinx.coroutines.CoroutineScope;

import app.mail.MessageIndex;

import kotlin.text.StringsKt;

import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import minimized.MinimizedDraftsCloser;
import minimized.MinimizedDraftsObserver;
import minimized.MinimizedDraftsOpener;

import java.util.Collection;
import java.util.Map;

public final class SearchFolderViewModel extends AbstractMessageListPresenter {
    // Metadata of the "searchText" property kept in the saved state.
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(SearchFolderViewModel.class, "searchText", "getSearchText()Ljava/lang/String;", 0)};
    /**
     * Account whose messages are searched; also sent with publishFolderEvent.
     */
    public final long accountId;
    /**
     * Runs the scope-change effect when a tab click flips searchInFolder.
     */
    public final BooleanEffectHandler folderSearcher;
    /**
     * Suggestion lookup for SuggestionClickedAction, keyed by suggestion id; it is set to null on
     * every text change and in reduceState, so a click after either finds nothing.
     */
    public Map<Integer, ? extends SearchQuery> itemsById;
    /**
     * Consumed by createLoadAction, so only the first SearchState carries true.
     */
    public boolean isFirstLoad;
    /**
     * Used only while searchInFolder is true; otherwise the search covers the whole account.
     */
    public final long folderId;
    /**
     * Loads suggestions in loadSuggestions on its own compute dispatcher.
     */
    public final IntStringEffectFactory suggestionLoader;
    /**
     * Last picked suggestion; when it is a ContactQuery, runAction passes its email along with the
     * search.
     */
    public SearchQuery selectedItem;
    /**
     * Loads results for runAction from the text and an optional contact email.
     */
    public final StringPairEffectHandler resultLoader;
    /**
     * Set by tab clicks: position 0 makes it false and any other position true.
     */
    public boolean searchInFolder;
    public final AnalyticsTracker eventSender;
    /**
     * Backing slot for the searchText property described by delegatedProperties[0].
     */
    public final ValueSetter searchTextState;
    /**
     * Running suggestion load; it is cancelled before each new load, on a text change and in
     * reduceState, and is left null after the last two.
     */
    public Job suggestionsJob;
    /**
     * Running SearchChangedCoroutine; a newer text change cancels it before launching the next
     * one, so at most one started here stays tracked.
     */
    public Job searchJob;

    /**
     * Takes the values that differ per screen; SearchScreenFactory fills in the rest from
     * SearchDependencies.
     */
    public interface Factory extends ViewModelFactory<SearchFolderViewModel> {
        SearchFolderViewModel create(SavedStateHandle handle, long accountId, long folderId, MinimizedDraftsObserver moveUseCase, MinimizedDraftsOpener sortUseCase, MinimizedDraftsCloser actionsUseCase, MessageRangeCheck messageRangeCheck, MessageBatchAction messageBatchAction, MessageUpdater messageUpdater);
    }

    /**
     * Casts whatever searchTextState holds to String; getSelection and runAction treat null as no
     * text.
     */
    public final String getSearchText() {
        KProperty<Object> property = delegatedProperties[0];
        return (String) searchTextState.value;
    }

    /**
     * Stores the text in the saved state under "search_text".
     */
    public final void setSearchText(String value) {
        searchTextState.setValue(this, (kotlin.reflect.KProperty<?>) delegatedProperties[0], value);
    }

    /**
     * Order matters here: searchTextState and isFirstLoad are set before the initial state is
     * built and before loadSuggestions reads the text, and the initial state uses up the single
     * SearchState with isFirstLoad true.
     */
    public SearchFolderViewModel(SavedStateHandle handle, long accountId, long folderId, MinimizedDraftsObserver moveUseCase, MinimizedDraftsOpener sortUseCase, MinimizedDraftsCloser actionsUseCase, MessageRangeCheck messageRangeCheck, MessageBatchAction messageBatchAction, MessageUpdater messageUpdater, DispatcherSet dispatcherSet, ComposeHost composeHost, ComposeRouter composeRouter, BriefSeriesSearch briefSeriesSearch, ContactNameUseCase contactNameUseCase, MessageAddressesRepositoryHolder messageAddressesRepositoryHolder, MessageMoveUseCase messageMoveUseCase, EntityListJob entityListJob, BooleanEntityJob booleanEntityJob, BooleanFlagJob booleanFlagJob, MessageDeleteUseCase messageDeleteUseCase, SetMessageFlagUseCase setMessageFlagUseCase, MessageListUseCase messageListUseCase, EntityPairJob entityPairJob, EntityResultJob entityResultJob, AttachmentListLoader attachmentListLoader, GestureSettingsLoader gestureSettingsLoader, ScopedLauncher scopedLauncher, BooleanEffectHandler booleanEffectHandler, IntStringEffectFactory intStringEffectFactory, StringPairEffectHandler stringPairEffectHandler, AttachmentDownloadConfirmationHandler attachmentDownloadConfirmationHandler, PrefetcherFactory webContentFactory, FilterOptionCache filterOptionCache, AccountVelteNor accountVelteNor, AnalyticsTracker eventSender) {
        super(handle, dispatcherSet, composeHost, composeRouter, briefSeriesSearch, contactNameUseCase, messageAddressesRepositoryHolder, messageMoveUseCase, entityListJob, booleanEntityJob, booleanFlagJob, messageDeleteUseCase, setMessageFlagUseCase, messageListUseCase, entityPairJob, entityResultJob, attachmentListLoader, gestureSettingsLoader, attachmentDownloadConfirmationHandler, webContentFactory, filterOptionCache, accountVelteNor, eventSender, moveUseCase, sortUseCase, actionsUseCase, messageRangeCheck, messageBatchAction, messageUpdater);
        this.accountId = accountId;
        this.folderId = folderId;
        this.folderSearcher = booleanEffectHandler;
        this.suggestionLoader = intStringEffectFactory;
        this.resultLoader = stringPairEffectHandler;
        this.eventSender = eventSender;
        this.searchTextState = ChannelFactory.create(handle, null, "search_text");
        this.isFirstLoad = true;
        MutableLiveData stateLiveData = this.stateLiveData;
        MessageItemListData messageItemListDataCreateDefaultState = emptyContent();
        FormattedText.PlainText plainText = new FormattedText.PlainText("");
        EmptyList emptyList = EmptyList.INSTANCE;
        ComposeState.GoneState goneState = ComposeState.GoneState.INSTANCE;
        // The first state holds a SearchState action bar with no folder id, the subtitle, an empty
        // list placeholder, GoneState, the current selection mode, an empty label text and no
        // suggestions.
        stateLiveData.setValue(new MessagesSearchViewState(new Pair<>(createLoadAction(), null), new Pair<>(getSubtitle(), null), false, false, false, true, messageItemListDataCreateDefaultState, null, null, null, false, false, goneState, isSelectionMode(), true, false, false, plainText, emptyList));
        setAccountId(accountId);
        // Launched in viewModelScope, so it is cancelled along with the view model.
        scopedLauncher.launch(ViewModelKt.getViewModelScope(this), new ResultMapper(1, this));
        // Posts SelectFolderTabEvent in folder mode, the same way onSelectionModeChanged does.
        if (this.searchInFolder) {
            this.eventLiveData.post(ViewEvent.SelectFolderTabEvent.instance);
        }
        // Fetches suggestions right away for whatever text the saved state holds.
        loadSuggestions();
    }

    /**
     * Adapts the base class's generic copy: a fixed false goes into the slot after the two pairs,
     * every base argument moves one position right, and the search-only arguments are passed as
     * false or null.
     */
    @Override
    public final MessageListState copyState(MessageListState messageListState, Pair pair, Pair pair2, boolean z, boolean z2, boolean z3, MessageItemListData messageItemListData, Integer num, Integer num2, Integer num3, boolean z4, boolean z5, ComposeState composeState, boolean z6) {
        return MessagesSearchViewState.copy((MessagesSearchViewState) messageListState, pair, pair2, false, z, z2, z3, messageItemListData, num, num2, num3, z4, z5, composeState, z6, false, false, false, null, null, 507908);
    }

    @Override
    public final void refreshToolbar() {
        // In selection mode the selection toolbar replaces the search bar; otherwise a new
        // SearchState is made, which also clears isFirstLoad.
        ActionBarState optionalFolderIdPlaceholder = isSelectionMode() ? buildSelectionToolbar() : createLoadAction();
        MutableLiveData stateLiveData = this.stateLiveData;
        Object messageListStateD = stateLiveData.getValue();
        if (messageListStateD != null) {
            MessagesSearchViewState messagesSearchViewState = (MessagesSearchViewState) messageListStateD;
            Maybe<Long> optionalFolderId = getFolderId();
            // getFolderId is always Present here, so obj is the folder id in folder mode and null
            // for the whole account.
            Object obj = optionalFolderId.isPresent ? optionalFolderId.get() : null;
            stateLiveData.setValue(MessagesSearchViewState.copy(messagesSearchViewState, new Pair<>(optionalFolderIdPlaceholder, obj), null, false, false, false, false, null, null, null, null, false, false, null, false, false, false, isBackNavigationAllowed(), null, null, 458750));
        }
    }

    @Override
    public final ViewEvent createEvent(MessageScreenEvent messageScreenEvent) {
        // Wraps base-class screen events so they travel in the same ViewEvent stream as this
        // screen's own events.
        return new ViewEvent.BaseViewEvent(messageScreenEvent);
    }

    /**
     * Example: the constructor's call returns SearchState(true), while later calls from
     * refreshToolbar or a suggestion click get SearchState(false).
     */
    public final ActionBarState.SearchState createLoadAction() {
        ActionBarState.SearchState searchState = new ActionBarState.SearchState(this.isFirstLoad);
        this.isFirstLoad = false;
        return searchState;
    }

    public final void publishFolderEvent() {
        // Example: with folderId 42 in folder mode the key carries 42, and in whole-account mode
        // it carries null.
        this.eventSender.send(new SelectionState.Account2(this.accountId), new MessageListSearchKey(this.searchInFolder ? Long.valueOf(this.folderId) : null));
    }

    /**
     * The base handler sees every action first; super.handleAction goes to the base
     * implementation, not to the overrides below, so it does not loop back here.
     */
    public final void handleEvent(ViewAction viewAction) {
        super.handleAction(viewAction);
        boolean zEquals = viewAction.equals(ViewAction.EmptyViewAction.instance);
        MutableLiveData stateLiveData = this.stateLiveData;
        Boolean isBackgroundTransparent = null;
        PendingLiveData<ViewEvent> pendingLiveData = this.eventLiveData;
        if (zEquals) {
            MessagesSearchViewState messagesSearchViewState = (MessagesSearchViewState) stateLiveData.getValue();
            if (messagesSearchViewState != null) {
                isBackgroundTransparent = messagesSearchViewState.isBackgroundTransparent;
            }
            // Posts CloseEvent and stops when BooleanUtils.orTrue accepts the flag, which is null
            // if no state exists yet.
            if (BooleanUtils.orTrue(isBackgroundTransparent)) {
                pendingLiveData.post(ViewEvent.CloseEvent.instance);
                return;
            }
        } else if (viewAction instanceof ViewAction.SearchChangedAction) {
            String text = ((ViewAction.SearchChangedAction) viewAction).text;
            // Only surrounding whitespace is ignored: "abc " after "abc" counts as no change and
            // does nothing, while "abd" restarts the search.
            String string = StringsKt.trim(text).toString();
            if (!Intrinsics.areEqual(string, getSearchText())) {
                // Both jobs are cancelled before the new launch, so only the newest text has jobs
                // tracked here.
                Job searchTask = this.searchJob;
                if (searchTask != null) {
                    searchTask.cancel(null);
                }
                Job suggestionsTask = this.suggestionsJob;
                if (suggestionsTask != null) {
                    suggestionsTask.cancel(null);
                }
                this.suggestionsJob = null;
                this.itemsById = null;
                SearchQuery searchQuery = this.selectedItem;
                // Compared against the raw text, not the trimmed one: a picked suggestion "Ann"
                // survives a change to "Ann" but is dropped for " Ann".
                if (!Intrinsics.areEqual(searchQuery != null ? searchQuery.getText() : null, text)) {
                    this.selectedItem = null;
                }
                // The new job is kept in searchJob so the next text change can cancel it; the
                // coroutine gets the trimmed text.
                this.searchJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SearchChangedCoroutine(scope, string, this).invoke(continuation));
                return;
            }
        } else {
            if (viewAction instanceof ViewAction.SuggestionClickedAction) {
                ViewAction.SuggestionClickedAction suggestionClickedAction = (ViewAction.SuggestionClickedAction) viewAction;
                Map<Integer, ? extends SearchQuery> map = this.itemsById;
                // With no suggestion map, or no entry for the id, text2 is null: nothing is
                // posted, yet selectedItem still becomes null below.
                SearchQuery searchQuery2 = map != null ? map.get(suggestionClickedAction.suggestionId) : null;
                String text2 = searchQuery2 != null ? searchQuery2.getText() : null;
                if (text2 != null) {
                    Object messageListStateD = stateLiveData.getValue();
                    if (messageListStateD != null) {
                        MessagesSearchViewState messagesSearchViewState = (MessagesSearchViewState) messageListStateD;
                        // Resets the search bar to a non-first SearchState paired with the current
                        // folder id.
                        ActionBarState.SearchState searchState = createLoadAction();
                        Maybe<Long> optionalFolderId = getFolderId();
                        Object obj = optionalFolderId.isPresent ? optionalFolderId.get() : null;
                        stateLiveData.setValue(MessagesSearchViewState.copy(messagesSearchViewState, new Pair<>(searchState, obj), null, false, false, false, false, null, null, null, null, false, false, null, false, false, false, false, null, null, 524286));
                    }
                    // Writes the picked suggestion's text into the search field, then posts
                    // ClearFocusEvent.
                    pendingLiveData.post(new ViewEvent.SetSearchTextEvent(text2));
                    pendingLiveData.post(ViewEvent.ClearFocusEvent.instance);
                }
                this.selectedItem = searchQuery2;
                return;
            }
            if (viewAction instanceof ViewAction.TabClickedAction) {
                // Tab 0 means the whole account and any other position means the folder; for
                // example, position 1 sets searchInFolder to true.
                boolean z = ((ViewAction.TabClickedAction) viewAction).selectedTabPosition != 0;
                // A click on the tab that is already active changes nothing.
                if (this.searchInFolder != z) {
                    this.searchInFolder = z;
                    Object messageListStateD2 = stateLiveData.getValue();
                    if (messageListStateD2 != null) {
                        MessagesSearchViewState messagesSearchViewState2 = (MessagesSearchViewState) messageListStateD2;
                        Maybe<Long> optionalFolderId2 = getFolderId();
                        // getFolderId already reflects the new scope, because searchInFolder was
                        // set just above.
                        Object obj2 = optionalFolderId2.isPresent ? optionalFolderId2.get() : null;
                        // Only the folder id in the header pair changes, and its first element is
                        // kept.
                        stateLiveData.setValue(MessagesSearchViewState.copy(messagesSearchViewState2, null, new Pair(messagesSearchViewState2.headerNameWithFolderId.getFirst(), obj2), false, false, false, false, null, null, null, null, false, true, null, false, false, false, false, null, null, 522237));
                    }
                    CoroutineScope logoutContextA = ViewModelKt.getViewModelScope(this);
                    boolean z2 = this.searchInFolder;
                    DbStatementFunction dbStatementFunction = new DbStatementFunction(5, this);
                    BooleanEffectHandler booleanEffectHandler = this.folderSearcher;
                    // Runs the scope-change effect with the new flag on the handler's compute
                    // dispatcher; DbStatementFunction kind 5 handles the outcome.
                    TutorialMessageMapper.launchSyncTask(logoutContextA, booleanEffectHandler.source.computeDispatcher, dbStatementFunction, new BooleanEffectCoroutine(booleanEffectHandler, z2, null));
                }
            }
        }
    }

    public final void loadSuggestions() {
        Job suggestionsTask = this.suggestionsJob;
        if (suggestionsTask != null) {
            suggestionsTask.cancel(null);
        }
        // Requests suggestions with 4 and the text passed through MessageMapper.nonBlankOrNull,
        // and ResultMappers kind 3 receives the outcome. The job is stored so the next load, a
        // text change or reduceState can cancel it.
        this.suggestionsJob = TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.suggestionLoader.source.computeDispatcher, new ResultMappers(3, this), new IntStringFactoryCoroutine(this.suggestionLoader, 4, MessageMapper.nonBlankOrNull(getSearchText()), null));
    }

    @Override
    public final Integer getEmptyImageRes() {
        return 2131231110;
    }

    @Override
    public final Integer getEmptyTitleRes() {
        return 2131886768;
    }

    @Override
    public final Maybe<Long> getFolderId() {
        // Always Present, so callers checking isPresent always get true; the held value is the
        // folder id in folder mode, or null for the whole account.
        return this.searchInFolder ? new Maybe.Present<>(Long.valueOf(this.folderId)) : new Maybe.Present<>(null);
    }

    @Override
    public final String getResultKey() {
        return "messages_search_folder_select";
    }

    @Override
    public final FormattedText getSubtitle() {
        // The subtitle text comes from the current filterOption through
        // ResourceMapper.toErrorResId.
        return new FormattedText.ResourceIdText(ResourceMapper.toErrorResId(this.filterOption, null));
    }

    @Override
    public final ItemFilter getSelection() {
        String searchText = getSearchText();
        // A search needs at least three letters or digits.
        if (searchText == null || MessageMapper.countLettersOrDigits(searchText) < 3) {
            searchText = null;
        }
        if (searchText != null) {
            // Example: "ab" yields null and no filter; "abc" becomes Search("abc", folderId, null)
            // in folder mode and Search("abc", null, null) for the whole account.
            return new ItemFilter.Search(searchText, this.searchInFolder ? Long.valueOf(this.folderId) : null, null);
        }
        return null;
    }

    @Override
    public final MessageOrigin getFolderFilter() {
        return MessageOrigin.MESSAGES_SEARCH_SCREEN;
    }

    @Override
    public final Maybe.Present getOptionsProvider() {
        return new Maybe.Present<>(null);
    }

    @Override
    public final void onNavigationClicked(ActionBarState actionBarState) {
        // Other action bar states, such as the selection toolbar, do not close the screen here.
        if (actionBarState instanceof ActionBarState.SearchState) {
            this.eventLiveData.post(ViewEvent.CloseEvent.instance);
        }
    }

    @Override
    public final void onCloseRequested() {
        this.eventLiveData.post(ViewEvent.CloseEvent.instance);
    }

    @Override
    public final void onLabelLoaded(long id, FormattedText formattedText) {
        MutableLiveData stateLiveData = this.stateLiveData;
        Object messageListStateD = stateLiveData.getValue();
        if (messageListStateD != null) {
            // Stores the loaded label text in the state; nothing happens before a state exists.
            stateLiveData.setValue(MessagesSearchViewState.copy((MessagesSearchViewState) messageListStateD, null, null, false, false, false, false, null, null, null, null, false, false, null, false, false, false, false, formattedText, null, 391167));
        }
    }

    /**
     * In folder mode, SelectFolderTabEvent is re-posted after every selection mode change.
     */
    @Override
    public final void onSelectionModeChanged(boolean z) {
        super.onSelectionModeChanged(z);
        if (this.searchInFolder) {
            this.eventLiveData.post(ViewEvent.SelectFolderTabEvent.instance);
        }
    }

    @Override
    public final MessageListState reduceState(Collection selection, MessageListState messageListState) {
        // Each new list state drops pending suggestions: the load is cancelled and the lookup map
        // is cleared, so clicks on old suggestions find nothing.
        Job suggestionsTask = this.suggestionsJob;
        if (suggestionsTask != null) {
            suggestionsTask.cancel(null);
        }
        this.suggestionsJob = null;
        this.itemsById = null;
        // The new state carries whether the selection is non-empty, the inverse of selection mode,
        // GoneState in selection mode or getSelectionStatus() otherwise,
        // isBackNavigationAllowed(), and an empty suggestion list.
        return MessagesSearchViewState.copy((MessagesSearchViewState) messageListState, null, null, !selection.isEmpty(), false, false, false, null, null, null, null, !isSelectionMode(), false, isSelectionMode() ? ComposeState.GoneState.INSTANCE : getSelectionStatus(), false, false, true, isBackNavigationAllowed(), null, kotlin.collections.EmptyList.INSTANCE, 142331);
    }

    @Override
    public final void onRefreshStateChanged(ActionState operationResult) {
        // Any other ActionState leaves the list as it is.
        if (operationResult == ActionState.SUCCESS) {
            reload();
        }
    }

    @Override
    public final void runAction(Function0 block) {
        String searchText = getSearchText();
        // A missing text counts as empty, so it takes the short path below.
        if (searchText == null) {
            searchText = "";
        }
        // Short queries run the action directly without loading search results first.
        if (MessageMapper.countLettersOrDigits(searchText) < 3) {
            block.invoke();
            return;
        }
        MutableLiveData stateLiveData = this.stateLiveData;
        Object messageListStateD = stateLiveData.getValue();
        if (messageListStateD != null) {
            // On the long path the state is first copied with one flag set to true, and only then
            // does the result load start.
            stateLiveData.setValue(MessagesSearchViewState.copy((MessagesSearchViewState) messageListStateD, null, null, false, false, false, false, null, null, null, null, false, true, null, false, false, false, false, null, null, 522239));
        }
        CoroutineScope logoutContextA = ViewModelKt.getViewModelScope(this);
        SearchQuery searchQuery = this.selectedItem;
        // Only a picked contact suggestion adds an email; any other suggestion, or none, passes
        // null.
        SearchQuery.ContactQuery contactQuery = searchQuery instanceof SearchQuery.ContactQuery ? (SearchQuery.ContactQuery) searchQuery : null;
        String email = contactQuery != null ? contactQuery.email : null;
        // MessageSelectionLoader, given this view model, block and the text, is the completion
        // handler of the load.
        MessageSelectionLoader messageSelectionLoader = new MessageSelectionLoader(this, block, searchText);
        StringPairEffectHandler stringPairEffectHandler = this.resultLoader;
        StringPairEffectCoroutine work = new StringPairEffectCoroutine(stringPairEffectHandler, searchText, email, null);
        // Runs on the IO dispatcher, unlike the other launches, which use the handler's own
        // source.
        TutorialMessageMapper.launchSyncTask(logoutContextA, Dispatchers.getIO(), messageSelectionLoader, work);
    }

    @Override
    public final void onPrepareSelection() {
        // Asks the view to drop focus before a selection begins.
        this.eventLiveData.post(ViewEvent.ClearFocusEvent.instance);
    }

    @Override
    public final void handleAction(SelectionStateProvider selectionStateProvider) {
        // Both overloads cast to ViewAction, so any other event type fails with
        // ClassCastException.
        handleEvent((ViewAction) selectionStateProvider);
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        handleEvent((ViewAction) uiEvent);
    }

    // The analytics screen of the search list, as getFolderFilter names it.
    @Override
    public final MessageOrigin getScreenName() {
        return MessageOrigin.MESSAGES_SEARCH_SCREEN;
    }

    /**
     * openListSource for the mailbox the start-up callback (ResultMapper kind 1) names once the
     * search scope is known: the folder, or the whole account for a null folder id.
     */
    public final void loadMailbox(app.messagelist.MailboxId.FolderId mailbox) {
        Long id = mailbox.folderId;
        openListSource(id != null ? new app.messagelist.ListSource.Folder(id.longValue()) : app.messagelist.ListSource.All.INSTANCE);
    }

    /**
     * reload under the name the scope-change callback (DbStatementFunction kind 5) calls: the
     * selection is built again from the new scope.
     */
    public final void refresh() {
        reload();
    }
}
