package attachments;

import actionbar.ActionBarState;
import app.analytics.AnalyticsTracker;
import app.async.RangeRuleSet;
import app.attachment4.AttachmentFilter;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import net.calrarex.mail.presentation.view.selsatia.ComposeState;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.AccountObserveSelectedIdUseCase;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.attachment2.AccountAttachmentCountersUseCase;
import app.attachment2.AttachmentDownloadFailureObserveUseCase;
import app.attachment2.AttachmentDownloadUseCase;
import app.attachment2.AttachmentIdsUseCase;
import app.attachment2.AttachmentListUseCase2;
import app.attachment2.AttachmentSendUseCase;
import app.attachment2.LongTripleUseCase;
import app.attachment3.AttachmentKey;
import app.attachment4.AttachmentExtendedId;
import app.attachment5.ActionableAttachmentIndexItem;
import app.attachment5.AttachmentIdentity;
import app.attachment5.AttachmentMessageIndex;
import app.attachments.LoaderFunction;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.dispatch.ops.ActionDispatcher2;
import app.file.usecase.ListLoader;
import app.filetype.SuggestionItem;
import app.inject.BooleanFlagJob;
import app.query.SearchQuery;
import app.state.bind.ValueProvider;
import app.updatable.Disposable;
import app.updatable.Updatable;
import app.wiring.IntStringEffectHandler;
import app.wiring.StringPairEffectHandler;

import attachments2.AttachmentsSelectionManager;
import attachments2.SelectedAttachmentId;

import callbacks.OnAttachmentsSelected;
import callbacks.OnFilterChanged;
import callbacks.OnSelectionChanged;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;

import app.webcontent.PrefetcherFactory;

/**
 * View model of the attachments screen of one account (or of all accounts when accountId is null):
 * the list of attachments grouped by message, search with suggestions, select mode and the
 * actions on the selected attachments.
 */
public final class AccountAttachmentsViewModel extends BaseViewModel<AccountAttachmentsViewState, ScreenEvent, AccountAttachmentsAction> {
    /** Attachments asked for at once; the screen asks for more within 200 rows of the end. */
    public static final int PAGE_SIZE = 500;

    public final Long accountId;
    public final boolean listenIntentAction;
    public final OnAttachmentsSelected onAttachmentsSelected;
    public final OnSelectionChanged onSelectionChanged;
    public final OnFilterChanged onFilterChanged;
    public final ComposeRouter navigator;
    public final ActionDispatcher2 closeRouter;
    public final AttachmentSendUseCase attachmentSendUseCase;
    public final IntStringEffectHandler searchSuggestionsUseCase;
    public final AccountAttachmentCountersUseCase filterCountersUseCase;
    public final StringPairEffectHandler searchHistoryUseCase;
    public final AttachmentDownloadConfirmationHandler downloadConfirmationHandler;
    public final AttachmentDownloadFailureObserveUseCase downloadFailuresUseCase;
    public final AttachmentListUseCase2 attachmentListUseCase;
    public final ListLoader shareFilesUseCase;
    public final ValueProvider networkStateProvider;
    public final AttachmentDownloadUseCase attachmentDownloader;
    public final AttachmentIdsUseCase attachmentIdsUseCase;
    public final LongTripleUseCase downloadCancelUseCase;
    public final BooleanFlagJob loadMoreUseCase;
    public final DispatcherSet appDispatchers;
    public final PrefetcherFactory attachmentListFactory;
    public final AccountObserveSelectedIdUseCase accountSelectedIdObserver;
    public final kotlin.Lazy selectionStore;
    /** Reports the user's attachment actions. */
    public final AnalyticsTracker analytics;

    /** Search text typed by the user; null while the search field is closed. */
    public String searchText;
    public Job loadJob;
    /** Set once the first list has been shown. */
    public boolean isReady;
    public Job downloadJob;
    public boolean pendingLimitCheck;
    public boolean limitExceeded;
    public boolean selectionPending;
    public boolean shareInProgress;
    public boolean isLoadingMoreSelected;
    /** Search suggestions by the id of their SuggestionItem. */
    public Map sortedItems;
    public Disposable attachmentsJob;
    public Updatable attachmentsFlow;
    public List highlightTerms;
    public Disposable attachmentsSubscription;
    public Updatable attachmentsUpdatable;
    /** The filter the list is loaded with; the filter menu changes it. */
    public AttachmentFilter filter = AttachmentFilter.AllFilter.INSTANCE;
    /** The last attachment counters, from which the filter menu is built. */
    public app.attachment4.AttachmentFilterOptionCounters filterCounters;

    public AccountAttachmentsViewModel(SavedStateHandle savedStateHandle, Long accountId, boolean listenIntentAction, boolean isSelectMode, OnAttachmentsSelected onAttachmentsSelected, OnSelectionChanged onSelectionChanged, OnFilterChanged onFilterChanged, ComposeRouter composeRouter, ActionDispatcher2 actionDispatcher2, AttachmentSendUseCase attachmentSendUseCase, IntStringEffectHandler intStringEffectHandler, AccountAttachmentCountersUseCase attachmentNotifyUseCase, StringPairEffectHandler stringPairEffectHandler, AttachmentDownloadConfirmationHandler confirmationHandler, AttachmentDownloadFailureObserveUseCase mailSyncUseCase, AttachmentListUseCase2 stringTokenUseCase, ListLoader listLoader, ValueProvider valueProvider, AttachmentDownloadUseCase attachmentUseCase, AttachmentIdsUseCase attachmentIdsUseCase, LongTripleUseCase mailActionUseCase, BooleanFlagJob booleanFlagJob, DispatcherSet appDispatchers, PrefetcherFactory webContentFactory, AccountObserveSelectedIdUseCase accountSelectedIdObserver, AnalyticsTracker analytics) {
        super(savedStateHandle);
        this.accountId = accountId;
        this.listenIntentAction = listenIntentAction;
        this.onAttachmentsSelected = onAttachmentsSelected;
        this.onSelectionChanged = onSelectionChanged;
        this.onFilterChanged = onFilterChanged;
        this.navigator = composeRouter;
        this.closeRouter = actionDispatcher2;
        this.attachmentSendUseCase = attachmentSendUseCase;
        this.searchSuggestionsUseCase = intStringEffectHandler;
        this.filterCountersUseCase = attachmentNotifyUseCase;
        this.searchHistoryUseCase = stringPairEffectHandler;
        this.downloadConfirmationHandler = confirmationHandler;
        this.downloadFailuresUseCase = mailSyncUseCase;
        this.attachmentListUseCase = stringTokenUseCase;
        this.shareFilesUseCase = listLoader;
        this.networkStateProvider = valueProvider;
        this.attachmentDownloader = attachmentUseCase;
        this.attachmentIdsUseCase = attachmentIdsUseCase;
        this.downloadCancelUseCase = mailActionUseCase;
        this.loadMoreUseCase = booleanFlagJob;
        this.appDispatchers = appDispatchers;
        this.attachmentListFactory = webContentFactory;
        this.accountSelectedIdObserver = accountSelectedIdObserver;
        this.analytics = analytics;
        this.selectionStore = kotlin.LazyKt.lazy(new SelectionProvider(savedStateHandle, this));
        // The select mode survives process death; the screen argument only sets its first value.
        if (!savedStateHandle.contains("select_mode")) {
            savedStateHandle.set("select_mode", isSelectMode);
        }
        // The screen starts with all attachments, loading shown and no rows; the first page goes
        // through StreamSubscriber and AttachmentKeySync to showItems.
        this.stateLiveData.setValue(new AccountAttachmentsViewState(
                new ActionBarState.DefaultState(new FormattedText.ResourceIdText(2131886243), kotlin.collections.EmptyList.INSTANCE, new ItemIcon.ResourceIcon(2131230973, new FormattedText.ResourceIdText(2131886132))),
                app.ui.compat.AttachmentTypeMapper.typeLabelResId(AttachmentFilter.AllFilter.INSTANCE), true, false, false, true, true, accountId,
                kotlin.collections.EmptyList.INSTANCE, null, new ArrayList(), false, false, null, null, false, ComposeState.GoneState.INSTANCE, false));
        long account = accountId != null ? accountId : -1L;
        this.loadJob = this.attachmentSendUseCase.invoke(ViewModelKt.getViewModelScope(this), account, AttachmentFilter.AllFilter.INSTANCE, PAGE_SIZE, null, RangeRuleSet.EMPTY, new StreamSubscriber(PAGE_SIZE, account, this));
        // The filter menu follows the attachment counters: the first value and each change
        // rebuild its options through AttachmentErrorHandler. A failed load leaves the menu as
        // it is.
        this.filterCountersUseCase.invoke(ViewModelKt.getViewModelScope(this), result -> {
            Object value = app.common.ResultBoxingKt.unboxResult(result);
            if (!(value instanceof kotlin.Result.Failure)) {
                Updatable counters = (Updatable) value;
                AttachmentErrorHandler handler = new AttachmentErrorHandler(this);
                if (counters.getValue() != null) {
                    handler.invoke(counters.getValue());
                }
                this.disposables.subscribe(counters, handler);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The screen's actions: the filter button opens the filter menu with the current filter marked;
     * a filter chosen there names the header and loads the list again with it.
     */
    @Override
    public void handleAction(AccountAttachmentsAction action) {
        if (action instanceof AttachmentsAction.PrimaryButtonClicked || action instanceof AccountAttachmentsAction.FilterButtonClicked) {
            if (this.filterCounters != null) {
                this.eventLiveData.i(new ScreenEvent.ShowFilterMenu(buildFilterOptions(this.filterCounters)));
                this.eventLiveData.i(new ScreenEvent.FilterOptionChanged(this.filter));
            }
        } else if (action instanceof AttachmentsAction.FilterMenuItemClicked) {
            app.ui.options.OptionItem item = ((AttachmentsAction.FilterMenuItemClicked) action).getItem();
            this.eventLiveData.i(ScreenEvent.HideFilterMenu.INSTANCE);
            if (!(item instanceof app.ui.options.OptionItem.AttachmentFilterOptionItem)) {
                return;
            }
            String id = ((app.ui.options.OptionItem.AttachmentFilterOptionItem) item).id;
            AttachmentFilter chosen = null;
            if (id.equals(FilterMenuSelectionKt.optionId(AttachmentFilter.AllFilter.INSTANCE))) {
                chosen = AttachmentFilter.AllFilter.INSTANCE;
            } else if (id.equals(FilterMenuSelectionKt.optionId(AttachmentFilter.ReceivedFilter.instance))) {
                chosen = AttachmentFilter.ReceivedFilter.instance;
            } else if (id.equals(FilterMenuSelectionKt.optionId(AttachmentFilter.SentFilter.instance))) {
                chosen = AttachmentFilter.SentFilter.instance;
            } else {
                for (app.attachments2.FileCategory category : app.attachments2.FileCategory.values()) {
                    if (category.name().equals(id)) {
                        chosen = new AttachmentFilter.CategoryFilter(category);
                    }
                }
            }
            if (chosen == null || chosen.equals(this.filter)) {
                return;
            }
            this.filter = chosen;
            AccountAttachmentsViewState state = this.stateLiveData.getValue();
            if (state != null) {
                this.stateLiveData.setValue(AccountAttachmentsViewState.copy(state, null, app.ui.compat.AttachmentTypeMapper.typeLabelResId(chosen), false, false, false, false, true, null, null, null, false, false, null, null, false, null, 524157));
            }
            if (this.loadJob != null) {
                this.loadJob.cancel(null);
            }
            long account = this.accountId != null ? this.accountId : -1L;
            this.loadJob = this.attachmentSendUseCase.invoke(ViewModelKt.getViewModelScope(this), account, chosen, PAGE_SIZE, this.searchText, RangeRuleSet.EMPTY, new StreamSubscriber(PAGE_SIZE, account, this));
        } else if (action instanceof AttachmentsAction.AttachmentClicked) {
            handleAttachmentAction(((AttachmentsAction.AttachmentClicked) action).getAction());
        } else if (action instanceof AttachmentsAction.MenuItemClicked && isSelectModeEnabled2()) {
            // The select header's menu (AttachmentIcon): the selected attachments are loaded, then
            // shared, downloaded or forwarded by their handler.
            long account = this.accountId != null ? this.accountId : -1L;
            String id = ((app.ui.options.OptionItem.GenericItem) ((AttachmentsAction.MenuItemClicked) action).getItem()).id;
            ArrayList selected = getSelectionStore().getSelectedAttachmentData();
            kotlin.jvm.functions.Function1 handler;
            if (id.equals("SHARE")) {
                handler = new AttachmentCheckHandler(this, selected, account);
            } else if (id.equals("FORWARD")) {
                handler = new AttachmentListLoader(this, account);
            } else {
                java.util.LinkedHashMap identities = new java.util.LinkedHashMap();
                for (Object entry : getSelectionStore().selectionMap.entrySet()) {
                    Map.Entry selection = (Map.Entry) entry;
                    identities.put(((attachments2.SelectedAttachmentData) selection.getValue()).attachmentIdentifier, ((SelectedAttachmentId) selection.getKey()).attachmentIndex);
                }
                handler = new AttachmentResultHandler(this, account, identities);
            }
            this.attachmentListUseCase.invoke(ViewModelKt.getViewModelScope(this), account, selected, handler);
        } else if (action instanceof AttachmentsAction.NavigationClicked || action instanceof AttachmentsAction.BackPressed) {
            if (isSelectModeEnabled2()) {
                exitSelectMode(false);
            } else {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> ExitContinuationKt.exit(this, false, (kotlin.coroutines.Continuation) continuation));
            }
        }
    }

    /**
     * A row's click opens the attachment (or, in select mode, selects it), a long click starts
     * select mode with the row selected, the row's button views, downloads or cancels; nothing
     * works on a malicious attachment but its warning.
     */
    public final void handleAttachmentAction(app.attachment.ui2.AttachmentAction action) {
        if (action.isMalicious()) {
            this.eventLiveData.i(ScreenEvent.ShowMaliciousWarning.INSTANCE);
            return;
        }
        Attachment attachment;
        AttachmentIdentity identity;
        if (action instanceof app.attachment.ui2.AttachmentAction.LongClick) {
            attachment = ((app.attachment.ui2.AttachmentAction.LongClick) action).attachment;
            identity = ((app.attachment.ui2.AttachmentAction.LongClick) action).attachmentIndex;
            this.savedStateHandle.set("select_mode", true);
        } else if (action instanceof app.attachment.ui2.AttachmentAction.Click) {
            attachment = ((app.attachment.ui2.AttachmentAction.Click) action).attachment;
            identity = ((app.attachment.ui2.AttachmentAction.Click) action).attachmentIndex;
        } else {
            app.attachment.ui2.AttachmentAction.ActionButtonClick button = (app.attachment.ui2.AttachmentAction.ActionButtonClick) action;
            if (button.action.ordinal() == 1) {
                downloadAttachment(button.attachment, button.attachmentIndex);
                return;
            } else if (button.action.ordinal() == 2) {
                this.downloadCancelUseCase.invoke(ViewModelKt.getViewModelScope(this), this.accountId != null ? this.accountId : -1L, button.attachment.messageId, button.attachment.attachmentId, result -> Unit.INSTANCE);
                return;
            }
            attachment = button.attachment;
            identity = button.attachmentIndex;
        }
        if (!isSelectModeEnabled2()) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> AttachmentClickedContinuationKt.attachmentClicked(this, attachment, false, (kotlin.coroutines.Continuation) continuation));
            return;
        }
        SelectedAttachmentId id = new SelectedAttachmentId(attachment.messageId, identity);
        if (getSelectionStore().selectionMap.containsKey(id) && !(action instanceof app.attachment.ui2.AttachmentAction.LongClick)) {
            getSelectionStore().unselect(id);
        } else {
            getSelectionStore().select(id, new attachments2.SelectedAttachmentData(new app.attachment4.AttachmentIdentifier(attachment.messageId, attachment.attachmentId)));
        }
    }

    /** Leaving the screen by back goes through the screen's own router. */
    public final ComposeRouter getBackRouter() {
        return this.navigator;
    }

    public final AttachmentsSelectionManager getSelectionStore() {
        return (AttachmentsSelectionManager) this.selectionStore.getValue();
    }

    public final boolean isSelectModeEnabled2() {
        return Boolean.TRUE.equals(this.savedStateHandle.get("select_mode"));
    }

    public final boolean isSearching() {
        return this.searchText != null;
    }

    public final boolean hasValidSearchTerm() {
        return this.searchText != null && !kotlin.text.StringsKt.isBlank(this.searchText);
    }

    /** The loading indicator stays while a share, a download or a selection load runs. */
    public final boolean isBusy() {
        Job job = this.downloadJob;
        return this.shareInProgress || this.isLoadingMoreSelected || (job != null && job.isActive());
    }

    public final boolean currentSelection() {
        return isBusy();
    }

    /** Leaves select mode and drops the selection, then redraws the rows without check boxes. */
    public final void exitSelectMode(boolean leavingScreen) {
        this.savedStateHandle.set("select_mode", false);
        AttachmentsSelectionManager store = getSelectionStore();
        store.selectionMap.clear();
        store.saveSelection();
        refreshItems();
    }

    public final void handleAttachmentSelected() {
        refreshItems();
    }

    public final void handleAttachmentUnselected() {
        refreshItems();
    }

    /** Rebuilds the rows from the last loaded index map, for example after the selection changed. */
    public final void refreshItems() {
        AccountAttachmentsViewState state = this.stateLiveData.getValue();
        if (state != null) {
            this.stateLiveData.setValue(AccountAttachmentsViewState.copy(state, buildActionBarState(), 0, false, false, false, false, false, null, null, null, false, false, null, null, false, null, 262142));
        }
        Updatable flow = this.attachmentsFlow;
        Object value = flow != null ? flow.getValue() : null;
        if (value instanceof Map) {
            showItems(buildAttachmentItems(this.accountId != null ? this.accountId : -1L, (Map) value, true), hasValidSearchTerm());
        }
    }

    /**
     * Each message of the index gives its message row, then a row for each of its attachments (by
     * id when the search filtered them, else by position), marked with the select mode and its
     * selection, and with the search highlight when highlight is set; a message's last attachment
     * row gets the large bottom padding.
     */
    public final List buildAttachmentItems(long accountId, Map indexMap, boolean highlight) {
        boolean selectMode = isSelectModeEnabled2();
        Map selection = getSelectionStore().selectionMap;
        Collection terms = highlight && this.highlightTerms != null ? this.highlightTerms : kotlin.collections.CollectionsKt.emptyList();
        ArrayList items = new ArrayList(indexMap.size());
        for (Object value : indexMap.values()) {
            app.attachment4.AttachmentMessageIndex message = (app.attachment4.AttachmentMessageIndex) value;
            items.add(new app.attachment5.AttachmentMessageIndexItem(message.messageId, message.messageBriefId, message.folderId, message.attachmentsMode, message.ctime, message.isMarked, message.isReplied, message.isForwarded, message.isMalicious, message.version));
            long count = message.attachmentsMode.count();
            for (int i = 0; i < count; i++) {
                AttachmentIdentity identity = message.attachmentsMode instanceof app.attachment4.AttachmentsMode.Filtered
                        ? new AttachmentIdentity.Identifiable(((app.attachment4.AttachmentsMode.Filtered) message.attachmentsMode).attachmentIdList.get(i))
                        : new AttachmentIdentity.Ordered(i);
                boolean selected = selectMode && selection.containsKey(new SelectedAttachmentId(message.messageId, identity));
                items.add(new ActionableAttachmentIndexItem(accountId, message.messageId, identity, message.messageBriefId, message.version, message.isMalicious, selectMode, selected, terms, i == count - 1));
            }
        }
        return items;
    }

    /**
     * The header: the screen's title with its menu outside select mode; in select mode the count
     * of selected attachments, the select menu (AttachmentIcon, active once one is selected) and
     * the icon that closes the selection.
     */
    public final ActionBarState buildActionBarState() {
        if (!isSelectModeEnabled2()) {
            return new ActionBarState.DefaultState(new FormattedText.ResourceIdText(2131886243), kotlin.collections.EmptyList.INSTANCE, new ItemIcon.ResourceIcon(2131230973, new FormattedText.ResourceIdText(2131886132)));
        }
        int count = getSelectionStore().selectionMap.size();
        ArrayList options = new ArrayList();
        for (app.attachment5.AttachmentIcon icon : app.attachment5.AttachmentIcon.values()) {
            options.add(new app.ui.options.OptionItem.GenericItem(icon.iconRes, icon.labelRes, icon.name(), count > 0));
        }
        return new ActionBarState.SelectState(new FormattedText.SpannableText(new FormattedText.ResourceIdText(2131886244), java.util.Collections.singletonList(new FormattedText.PlainText(String.valueOf(count)))),
                options, new ItemIcon.ResourceIcon(2131230974, new FormattedText.ResourceIdText(2131886133)), 3);
    }

    /** Shows the rows, or the empty text when there are none; the list counts as loaded from here on. */
    public final void showItems(List items, boolean searchTermValid) {
        this.isReady = true;
        AccountAttachmentsViewState state = this.stateLiveData.getValue();
        if (state != null) {
            this.stateLiveData.setValue(AccountAttachmentsViewState.copy(state, null, 0, false, false, false, false, isBusy(), null, items, items.isEmpty() ? Integer.valueOf(2131886217) : null, false, false, null, null, false, null, 260479));
        }
    }

    /** Shares the stored files; LoaderFunction posts the chooser or the failure when it is done. */
    public final void deleteAttachments(List<Long> fileIds) {
        this.shareInProgress = true;
        AccountAttachmentsViewState state = this.stateLiveData.getValue();
        if (state != null) {
            this.stateLiveData.setValue(AccountAttachmentsViewState.copy(state, null, 0, false, false, false, false, true, null, null, null, false, false, null, null, false, null, 524159));
        }
        this.shareFilesUseCase.invoke(ViewModelKt.getViewModelScope(this), fileIds, new LoaderFunction(2, this));
    }

    /** Starts the download of one attachment; InvalidateAttachmentTask redraws its row when it is done. */
    public final void downloadAttachment(Attachment attachment, AttachmentIdentity attachmentIdentity) {
        long account = this.accountId != null ? this.accountId : -1L;
        this.attachmentDownloader.createDownload(ViewModelKt.getViewModelScope(this), account, attachment.messageId, attachment.attachmentId, attachment.name, attachment.size, new InvalidateAttachmentTask(this, attachment, attachmentIdentity));
    }

    /** Opens the attachment viewer for one attachment of a message. */
    public final void openMessage(long messageId, AttachmentExtendedId attachmentExtendedId) {
        long account = this.accountId != null ? this.accountId : -1L;
        this.navigator.addToStack(new MainScreenAction.AttachmentOutlook(new AttachmentKey.Attachment(account, this.listenIntentAction, messageId, attachmentExtendedId)));
    }

    /** Builds the creator of this screen's view model from the screen's own arguments. */
    public interface Factory extends ViewModelFactory<AccountAttachmentsViewModel> {
        AccountAttachmentsViewModel create(SavedStateHandle savedStateHandle, Long accountId, boolean listenIntentAction, boolean isSelectMode, OnAttachmentsSelected onAttachmentsSelected, OnSelectionChanged onSelectionChanged, OnFilterChanged onFilterChanged);
    }

    /** Gives the attachment list the message brief ids of the rows now shown. */
    public static final class MessageBriefIdsProvider implements Function0, app.webcontent.RangeSource {
        public final AccountAttachmentsViewModel viewModel;

        public MessageBriefIdsProvider(AccountAttachmentsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            ArrayList ids = new ArrayList();
            AccountAttachmentsViewState state = this.viewModel.stateLiveData.getValue();
            if (state != null && state.attachmentList != null) {
                for (AttachmentMessageIndex item : state.attachmentList) {
                    if (item instanceof ActionableAttachmentIndexItem) {
                        ids.add(((ActionableAttachmentIndexItem) item).messageBriefId);
                    }
                }
            }
            return ids;
        }

        // The briefs of the attachment rows from position - before up to position + after, in
        // list order; rows that are no attachment give none.
        @Override
        public final java.lang.Iterable<app.mail.MailParcelable> fetchRange(int position, int before, int after) {
            ArrayList<app.mail.MailParcelable> briefs = new ArrayList<>();
            AccountAttachmentsViewState state = this.viewModel.stateLiveData.getValue();
            if (state != null && state.attachmentList != null) {
                List<AttachmentMessageIndex> items = state.attachmentList;
                int from = Math.max(0, position - before);
                int to = Math.min(items.size(), position + after + 1);
                for (int i = from; i < to; i++) {
                    AttachmentMessageIndex item = items.get(i);
                    if (item instanceof ActionableAttachmentIndexItem) {
                        briefs.add(((ActionableAttachmentIndexItem) item).messageBriefId);
                    }
                }
            }
            return briefs;
        }
    }

    /** Bound reference to handleAttachmentSelected. */
    public static final class SearchClearCallback extends FunctionReferenceImpl implements Function0 {
        public SearchClearCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke() {
            ((AccountAttachmentsViewModel) this.receiver).handleAttachmentSelected();
            return Unit.INSTANCE;
        }
    }

    /** Bound reference to handleAttachmentUnselected. */
    public static final class SearchResetCallback extends FunctionReferenceImpl implements Function0 {
        public SearchResetCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke() {
            ((AccountAttachmentsViewModel) this.receiver).handleAttachmentUnselected();
            return Unit.INSTANCE;
        }
    }

    /**
     * Puts the search suggestions into the state; a null list clears them. A suggestion's id is its
     * position in the list, as in sortedItems.
     */
    public static final class CategoryItemsMapper implements Function1 {
        public final List suggestions;
        public final AccountAttachmentsViewModel viewModel;

        public CategoryItemsMapper(List suggestions, AccountAttachmentsViewModel viewModel) {
            this.suggestions = suggestions;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object o) {
            AccountAttachmentsViewState state = (AccountAttachmentsViewState) o;
            ArrayList items = null;
            if (this.suggestions != null) {
                items = new ArrayList(this.suggestions.size());
                int index = 0;
                for (Object suggestion : this.suggestions) {
                    SearchQuery query = (SearchQuery) suggestion;
                    // Ordinal 0 and 1 are the only query kinds, as in the message search.
                    int iconRes = query.type.ordinal() == 0 ? 2131231112 : 2131231111;
                    items.add(new SuggestionItem(index, query.getText(), iconRes));
                    index++;
                }
            }
            return AccountAttachmentsViewState.copy(state, null, 0, false, false, false, false, false, null, null, null, false, false, null, items, false, null, 229375);
        }
    }

    /** Pairs a suggestion with its position, the id its SuggestionItem gets. */
    public static final class IndexedItemPair implements Function2 {
        public static final IndexedItemPair INSTANCE = new IndexedItemPair();

        @Override
        public final Object invoke(Object index, Object item) {
            return new Pair(index, item);
        }
    }

    /**
     * The rows of the filter menu for the given counters: All, Received, Sent, then one per file
     * category in FileCategory order. Each row shows its count and has no icon (-1); All stays
     * active with no attachments, any other filter with a count of 0 is shown inactive. No row is
     * marked selected here: the screen marks the current filter (ScreenEvent.FilterOptionChanged).
     */
    public final ArrayList<app.ui.options.OptionItem> buildFilterOptions(app.attachment4.AttachmentFilterOptionCounters counters) {
        ArrayList<app.attachment4.AttachmentFilter> filters = new ArrayList<>();
        filters.add(app.attachment4.AttachmentFilter.AllFilter.INSTANCE);
        filters.add(app.attachment4.AttachmentFilter.ReceivedFilter.instance);
        filters.add(app.attachment4.AttachmentFilter.SentFilter.instance);
        for (app.attachments2.FileCategory category : app.attachments2.FileCategory.values()) {
            filters.add(new app.attachment4.AttachmentFilter.CategoryFilter(category));
        }
        ArrayList<app.ui.options.OptionItem> items = new ArrayList<>(filters.size());
        for (app.attachment4.AttachmentFilter filter : filters) {
            long count;
            if (filter instanceof app.attachment4.AttachmentFilter.AllFilter) {
                count = counters.all;
            } else if (filter instanceof app.attachment4.AttachmentFilter.ReceivedFilter) {
                count = counters.received;
            } else if (filter instanceof app.attachment4.AttachmentFilter.SentFilter) {
                count = counters.sent;
            } else {
                Long categoryCount = counters.attachmentCategoryMap.get(((app.attachment4.AttachmentFilter.CategoryFilter) filter).attachmentCategory);
                count = categoryCount != null ? categoryCount : 0L;
            }
            boolean active = filter instanceof app.attachment4.AttachmentFilter.AllFilter || count > 0;
            items.add(new app.ui.options.OptionItem.AttachmentFilterOptionItem(FilterMenuSelectionKt.optionId(filter), -1, active,
                    app.ui.compat.AttachmentTypeMapper.typeLabelResId(filter), count, false));
        }
        return items;
    }
}
