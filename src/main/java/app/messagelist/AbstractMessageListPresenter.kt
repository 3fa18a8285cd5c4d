/*
 * Drives a message list screen. It loads a window of message indexes for the subclass's selection
 * and filter option, observes the resulting Updatable container, and turns each value into rows
 * through showMessages and the abstract copyState. Screen actions arrive in handleAction and fan
 * out to selection handling, navigation and message actions. Those actions run through injected
 * use cases, keep their job in actionJob, and end in the on*Result handlers, which post snackbars
 * and recompute the loading flag. Shared fields tie these paths together: messageListData,
 * selectionTracker, isSelectionMode, currentLimit and the paging flags. Outgoing containers are
 * handed back to the hubs before they are replaced.
 */
package app.messagelist

import androidx.lifecycle.viewModelScope
import app.async.RangeRuleSet
import app.coroutine.launchSyncTask
import veltenor.FilterOptionCache
import app.inject.MessageIndexesDataGetCoroutine
import app.mail.ItemFilter
import app.messagelist.MessageBriefIdsFunction
import app.depot.BriefSeriesSearch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import ui.base.BaseViewModel
import app.async.Clock
import app.async.Maybe
import app.async.CancelableResult
import app.mail.MessageDeleteResult
import app.ui.compat.ListSizeCalculator
import net.calrarex.mail.R
import app.messages.MessageOrigin
import composehost.ComposeHost
import app.messagelist2.MessageItemListData
import app.dialog.DialogCancelListener
import app.concurrent.DispatcherSet
import app.inject.EntityResultJob
import app.inject.MessageDeleteUseCase
import app.inject.BooleanFlagJob
import app.settings6.AttachmentListLoader
import app.settings6.SettingsMessageActionObservePerform
import app.settings6.observe
import app.inject.EntityPairJob
import app.inject.BooleanEntityJob
import app.inject.MessageListUseCase
import app.inject.MessageMoveUseCase
import app.inject.SetMessageFlagUseCase
import app.inject.EntityListJob
import app.attachment3.AttachmentKey
import app.analytics2.MessageListFilterUserActionKey as FilterSelectedEvent
import app.analytics2.MessageActionAnalyticsUserActionKey as MessageOptionEvent
import app.analytics2.MessageListSelectionUserActionKey as SelectionModeEvent
import app.ext.orFalse
import filter.orZero
import app.format2.MailFolderUtils as FolderUtils
import app.format2.ItemIcon
import actionbar.ActionBarState
import app.format2.FormattedText
import app.domain.folder.ContactNameUseCase
import app.messages.MessageOrigin as ScreenName
import veltenor.AccountVelteNor
import folders.MinimizedDraft
import app.mail.MessageConditionCounters
import app.mail.MessageFilterOption
import app.filetype.MessageItem
import app.mail.MessageIndexesContainer
import app.mail.MessageIndexesData
import app.mail.MessageIndex
import app.collection.map.MapMapper
import net.calrarex.mail.presentation.view.selsatia.ComposeState
import app.mail.facade.ObservableProperty
import app.format2.MailFolderUtils as SpecialFolders
import app.menu.ToolbarMenuItem
import app.filetype.MessageAction
import app.filetype.ActionState
import minimized.MinimizedDraftsCloser
import minimized.MinimizedDraftsObserver
import minimized.MinimizedDraftsOpener
import app.compose.nav.ComposeRouter
import actions.MessageActionType as OptionRestriction
import app.welmetia.MessageBatchAction
import app.welmetia.MessageRangeCheck
import app.welmetia.MessageUpdater
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import app.compose.source.MessageSource
import app.inject.MessageAddressesRepositoryHolder
import app.inject.observe
import app.attachment.download.ConfirmationResult
import app.updatable.Updatable
import app.webcontent.PrefetcherFactory as WebContentFactory
import app.searchfolder.SearchFolderViewModel
import app.gesture.settings.GestureSettingsLoader
import app.sheet.DialogResultListener
import app.sheet.OptionsSheetListener
import app.support.OptionAnalytics
import app.support.update
import app.analytics5.SelectionState
import app.attachment.download.AttachmentDownloadConfirmationHandler
import app.compose.ComposeOrigin
import app.ui.MessageOptionComparator
import app.ui.filterAnalyticsCode
import app.ui.toSelsaTiaItems
import app.ui.compat.PagedListFactory
import app.coroutine.DatabaseHelper.Companion.buildItems as buildFilterMenuItems
import app.coroutine.ChannelFactory.savedStateProperty
import app.updatable.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Brief ids of the messages around the given position, clamped to the loaded list.
fun messageBriefIdsFunction(viewModel: AbstractMessageListPresenter<*, *, *>) = MessageBriefIdsFunction { position, before, after ->
    val state = viewModel.messageListData?.value
    // A missing container, or one without a value yet, yields an empty list.
    if (state != null) {
        // The window start is clamped to 0, so a position near the top just takes fewer ids before
        // it.
        val start = max(0, position - before)
        // Positions index the map's values in iteration order, the same order showMessages builds
        // rows in.
        val indexes = state.messageIndexMap.values.toList()
        // The end is inclusive and clamped to the last index. For example, position 5, before 2
        // and after 3 over 7 loaded messages gives 3..6, which is four ids. A position past the
        // list makes start greater than end, so the range is empty.
        val end = min(position + after, indexes.size - 1)
        (start..end).map { indexes[it].briefId }
    } else {
        emptyList()
    }
}

/**
 * Runs one message load for a selection, range rules and an optional cache key, and hands the
 * loaded indexes to observeMessages. loadMessages launches it in viewModelScope.
 */
class SetupMessagesCoroutine(
    private val viewModel: AbstractMessageListPresenter<*, *, *>,
    private val filter: ItemFilter,
    private val rules: RangeRuleSet,
    private val key: FilterOptionCache.Key?
) {
    suspend fun run() {
        // The limit is read once, so the query and the later end-of-list check in
        // onMessageIndexesChanged use the same value even if currentLimit grows while the load
        // runs.
        val updateSize = viewModel.currentLimit
        // Only query directly when no message list is observed yet.
        val fetchState = if (viewModel.messageListData != null) {
            null
        } else {
            // A direct query through moveUseCase with the current filter option, the captured
            // limit and the rules; its result may still be null.
            viewModel.moveUseCase.execute(
                BriefSeriesSearch.Arguments(filter, viewModel.filterOption, updateSize, rules)
            )
        }

        // A non-null direct result is observed at once. Otherwise the indexes are loaded in the
        // background, either because a list is already observed or because the direct query gave
        // nothing.
        if (fetchState != null) {
            viewModel.isLoadingMessages = false
            viewModel.observeMessages(fetchState, updateSize, key)
        } else {
            val loader = viewModel.indexesLoader
            val scope = viewModel.viewModelScope
            // launchSyncTask runs MessageIndexesDataGetCoroutine in viewModelScope and delivers
            // its Result to the callback. The data is observed with the same limit and key as on
            // the direct path.
            launchSyncTask(
                scope,
                EmptyCoroutineContext,
                { result: Result<MessageIndexesData> ->
                    // Cleared before the result is inspected, so it is reset on failure too. A
                    // failed load only refreshes the loading state.
                    viewModel.isLoadingMessages = false
                    result.getOrNull()?.let { viewModel.observeMessages(it, updateSize, key) }
                    result.onFailure { viewModel.finishAction() }
                },
                MessageIndexesDataGetCoroutine(
                    loader,
                    scope,
                    filter,
                    viewModel.filterOption,
                    updateSize,
                    rules,
                    null
                )
            )
        }
    }
}

/**
 * Base presenter for the message list screen.
 */
abstract class AbstractMessageListPresenter<VS : MessageListState, VE : MessageListStore, VA : SelectionStateProvider>(
    savedStateHandle: SavedStateHandle,
    dispatchers: DispatcherSet,
    protected val config: ComposeHost,
    protected val navigator: ComposeRouter,
    val moveUseCase: BriefSeriesSearch,
    protected val getFolderNameUseCase: ContactNameUseCase,
    protected val observeAccountUseCase: MessageAddressesRepositoryHolder,
    val indexesLoader: MessageMoveUseCase,
    protected val getConditionCountersUseCase: EntityListJob,
    protected val changeReadUseCase: BooleanEntityJob,
    protected val changeMarkUseCase: BooleanFlagJob,
    prefetchMessagesUseCase: MessageDeleteUseCase,
    protected val moveMessagesUseCase: SetMessageFlagUseCase,
    protected val deletePermanentlyUseCase: MessageListUseCase,
    protected val cancelSendingUseCase: EntityPairJob,
    protected val deleteMessagesUseCase: EntityResultJob,
    protected val observeListSettingsUseCase: AttachmentListLoader,
    protected val syncStateObserver: GestureSettingsLoader,
    protected val screenResultParser: AttachmentDownloadConfirmationHandler,
    protected val scrollTrackerFactory: WebContentFactory,
    protected val messageListHub: FilterOptionCache,
    protected val conditionCountersHub: AccountVelteNor,
    protected val analytics: AnalyticsTracker,
    protected val selsaTiaDraftsSource: MinimizedDraftsObserver?,
    protected val selsaTiaOpener: MinimizedDraftsOpener?,
    protected val selsaTiaCloser: MinimizedDraftsCloser?,
    protected val pinnedMessagesStore: MessageRangeCheck,
    protected val pinMessageUseCase: MessageBatchAction,
    protected val unpinMessageUseCase: MessageUpdater,
) : BaseViewModel<VS, VE, VA>(savedStateHandle), OptionsSheetListener, DialogResultListener, DialogCancelListener {

    // Set by onPaused and cleared by onResumed.
    protected var isPaused: Boolean = false
    // Clock time of the last onPaused; onResumed turns it into pauseDuration and sets it back to
    // null.
    protected var pausedAt: Long? = null
    // Length of the last pause, measured on resume; null until a pause has ended.
    protected var pauseDuration: Duration? = null
    // The last pause in milliseconds, 0 without one (ValueProvider 0 compares it with SyncTimings.RETRY_DELAY).
    protected val pausedMillis: Long
        get() = pauseDuration?.inWholeMilliseconds ?: 0L
    // Set when a message tap starts opening something, and while it is true further message taps
    // are ignored. onPaused, onReturnToList and the cancel-sending failure callback clear it.
    protected var isOpeningMessage: Boolean = false
    // Whether the minimized drafts panel is expanded. getSelectionStatus reads it, and back,
    // compose and draft taps collapse it.
    var isSelsaTiaExpanded: Boolean = false
    // Becomes true on the first showMessages that finds data; the drafts panel stays gone before
    // that.
    protected var isListShown: Boolean = false
    // The observation started by setAccountId, cancelled when the account changes.
    private var accountJob: Job? = null
    // Latest value pushed by observeAccountUseCase for the current account. It is null right after
    // an account switch until the new observation reports.
    protected var observedAccountValue: Long? = null
    // Subscription to a changeable folder name. It is disposed when a system folder name or a
    // newer name replaces it.
    private var folderNameSubscription: Disposable? = null
    // Subscription to messageListData. observeMessages disposes the previous one before
    // subscribing, so only one is kept.
    var messagesSubscription: Disposable? = null
    private var countersSubscription: Disposable? = null
    // True from a page request until the next index change. This keeps ScrolledToLastMessage from
    // stacking requests and lets the end check recognize a page load.
    private var isPageLoading: Boolean = false
    // Once set, scrolling to the last message requests no more pages; reload and openListSource
    // clear it.
    private var isEndReached: Boolean = false
    // A row whose id matches this gets the pending flag in showMessages.
    protected var pendingMessageId: Long? = null
    // Key of the first loaded message. It is set when that message changes and cleared once a
    // submitted list matches it.
    protected var pendingScrollKey: MessageIdKey? = null
    protected var swipedMessageId: Long? = null
    // True while the filter menu is open, so new counters update it; FilterMenuClosed resets it.
    protected var isFilterMenuShown: Boolean = false
    // Pull-to-refresh in progress, set by phase 0 of ModificationCancel and cleared by phases 1
    // and 2.
    protected var isPullRefreshing: Boolean = false
    // True from loadMessages until SetupMessagesCoroutine has a result; it is one of the inputs of
    // isLoadingShown.
    var isLoadingMessages: Boolean = false
    // The small job in openListSource that turns the spinner on; observeMessages and onCleared
    // cancel it.
    private var messagesLoadJob: Job? = null
    // The running message action. isLoadingShown counts it while it is active, and each result
    // handler sets it back to null.
    private var actionJob: Job? = null
    // Collects minimized drafts for the current account and is replaced on an account change.
    private var draftsJob: Job? = null
    // Current account, set through setAccountId; many actions do nothing while it is null.
    protected var accountId: Long? = null
    // Name of a non-system folder, also used when building the filter menu.
    protected var folderName: Updatable<String>? = null
    // The observed index container. SetupMessagesCoroutine uses it to pick the load path, and the
    // brief id functions read its value.
    @JvmField var messageListData: Updatable<MessageIndexesContainer>? = null
    // Counters for the current selection, held until they are replaced or released to
    // conditionCountersHub.
    protected var conditionCounters: Updatable<MessageConditionCounters>? = null
    // Selected ids for the current selection, where isBlackList tells whether the ids are included
    // or excluded. reload and openListSource rebuild it.
    protected var selectionTracker: MessageSelectionState? = null
    // The search terms of the loaded list, highlighted in its rows.
    private var highlightTerms: Set<String> = emptySet()
    // The first message id of the last built list; pendingScrollKey changes only with it.
    private var firstMessageId: Long? = null

    // Prefetching runs on the io dispatcher inside viewModelScope's context, so it is cancelled
    // when the view model is cleared.
    private val prefetcher = SelectionStore(
        CoroutineScope(viewModelScope.coroutineContext + dispatchers.ioDispatcher),
        prefetchMessagesUseCase,
        ValueProvider(0, this),
    )
    // Built on the first Scroll action. LazyThreadSafetyMode.NONE does no locking, so the first
    // access has to come from a single thread.
    private val scrollTracker by lazy(LazyThreadSafetyMode.NONE) { scrollTrackerFactory.create(viewModelScope) }

    /**
     * A prefetcher over the loaded list: for a position it takes the briefs of the messages from
     * before ahead of it to after behind it.
     */
    private fun WebContentFactory.create(scope: CoroutineScope) = create({ position, before, after ->
        val briefs = messageListData?.value?.messageIndexMap?.values?.map { it.briefId }.orEmpty()
        // The end of subList is exclusive, so position + after + 1 includes the message after
        // positions. With position 5, before 2, after 3 and 7 briefs this takes indexes 3 to 6.
        // Both bounds are clamped to the list size, so past the end the list is empty.
        briefs.subList((position - before).coerceIn(0, briefs.size), (position + after + 1).coerceIn(0, briefs.size)).toList()
    }, scope)

    /** The user is back on the list: message taps open messages again. */
    fun onReturnToList() {
        // StartMessageListClearCoroutine calls this after its delay.
        isOpeningMessage = false
    }
    // Total message counts per thread id from the last container; showMessages adds them to rows.
    private var threadMessageCounts: Map<Long, Long> = emptyMap()
    // Saved across recreation; openListSource resets currentLimit only when the folder differs
    // from this one.
    private var lastFolderId: Long? by savedStateProperty(savedStateHandle, null, "last_folder_id")
    // Saved across recreation. It starts at config.initialLimit and grows by config.pageSize each
    // time the last message is reached. reload and a folder change reset it.
    var currentLimit: Int by savedStateProperty(savedStateHandle, config.initialLimit, "current_limit")
    // Read once when the presenter is built. Later Scroll actions write the same key but do not
    // change this value.
    private val restoredScrollPosition: Int? = savedStateHandle.get<Int>("last_scroll_position")
    // Actions left out of the selection toolbar, passed to FolderUtils.getFolderActions.
    var hiddenToolbarOptions: Array<OptionRestriction> = emptyArray()
    // Saved id of the message whose options sheet is open. It is cleared when the sheet closes or
    // the message leaves the list.
    private var moreOptionsMessageId: Long? by savedStateProperty(savedStateHandle, null, "more_options_message_id")
    // Latest minimized drafts for the account, read by getSelectionStatus.
    protected var selsaTiaDrafts: List<MinimizedDraft> = emptyList()
    // Restored from saved state or from config.defaultFilterOption; setFilterOption updates both
    // the field and the saved value.
    @JvmField
    var filterOption: MessageFilterOption =
        savedStateHandle.get<MessageFilterOption>("message_filter_option") ?: config.defaultFilterOption
    // Restores selection mode after recreation. onViewReady replays its UI effects.
    protected var isSelectionMode: Boolean = savedStateHandle.get<Boolean>("is_selected_mode_on") == true
    // Set true on every index change; message, attachment and compose taps are ignored while it is
    // false.
    protected var isClickable: Boolean = true

    // Switches to a new container. The pending spinner job is cancelled, the old container goes
    // back to messageListHub and its subscription is disposed. The new container is then cached
    // under key and observed, and each value it pushes rebuilds the rows with the given limit.
    fun observeMessages(data: MessageIndexesData, limit: Int, key: FilterOptionCache.Key?) {
        // Cancelling here keeps the spinner step from openListSource from running after the list
        // has arrived, if that step has not run yet.
        messagesLoadJob?.cancel()
        val previous = messageListData
        if (previous != null) {
            // The outgoing container is passed to messageListHub.register before the field is
            // overwritten.
            messageListHub.register(previous)
        }
        messagesSubscription?.dispose()
        val updatable = data.messageIndexesContainerUpdatable
        messageListData = updatable
        // A set drops repeated terms.
        highlightTerms = (data.highlightTerms as List<String>).toSet()
        // Without an account there is no key, so the container is not cached in the hub.
        if (key != null) {
            (messageListHub.value as MapMapper<Any?, Any?>).put(key, updatable)
        }
        // Subscribing last means every callback sees messageListData already pointing at this
        // container.
        messagesSubscription = updatable.observe { container -> onMessageIndexesChanged(container, limit) }
    }

    private fun onMessageIndexesChanged(container: MessageIndexesContainer, limit: Int) {
        // Keys are message ids; values are the indexes in list order.
        val indexes = container.messageIndexMap
        // Fewer messages than the limit after a page load means the end is reached. For example,
        // limit 20 with 12 messages.
        if (indexes.size < limit && isPageLoading) {
            isEndReached = true
        }
        if (isSelectionMode) {
            // An empty list leaves selection mode instead of keeping an empty selection.
            if (indexes.isEmpty()) {
                toggleSelectionMode()
            } else {
                val tracker = selectionTracker
                // Selected ids no longer in the list are dropped; saved only when one was removed.
                if (tracker != null && tracker.selectedIds.retainAll(indexes.keys)) {
                    tracker.saveSelectedIds()
                }
                // The select-all title depends on how many selected ids remain.
                stateLiveData.value?.let { stateLiveData.value = copyState(it, selectAllTitleRes = selectAllTitleRes()) }
            }
        }
        val optionsMessageId = moreOptionsMessageId
        // The message the options sheet was opened for is gone, so the sheet is closed.
        if (optionsMessageId != null && !indexes.containsKey(optionsMessageId)) {
            moreOptionsMessageId = null
            postEffect(MessageScreenEvent.CloseMessageMoreOptions())
        }
        // New data makes taps work again.
        isClickable = true
        // Taken from the same container, so the rows built next use matching thread counts.
        threadMessageCounts = container.threadTotalMessageCountMap
        // Rows and toolbar are rebuilt on every change, whether or not the selection changed.
        showMessages()
        refreshToolbar()
        // Reset last, after the end check above has read it.
        isPageLoading = false
    }

    // An empty row list with no folder id and no scroll key.
    protected fun emptyContent(): MessageItemListData = MessageItemListData(emptyList<MessageItem>(), null, null)

    // Single-message options need one id. Only a MessageIds selection gives one, its first id; any
    // other selection gives null, so those options do nothing.
    private fun singleSelectedId(selection: ItemFilter): Long? {
        if (selection is ItemFilter.MessageIds) {
            return selection.idList.firstOrNull()
        }
        return null
    }

    // Measures how long the screen was paused. It is final, so subclasses cannot skip it.
    final override fun onResumed() {
        isPaused = false
        val pausedAt = pausedAt
        if (pausedAt != null) {
            // The time between onPaused and this resume, for example 1 000 ms to 4 500 ms
            // gives 3.5 s. Without a recorded pause it stays unchanged.
            pauseDuration = (Clock.nowMillis() - pausedAt).toDuration(DurationUnit.MILLISECONDS)
            this.pausedAt = null
        }
    }

    fun loadConditionCounters() {
        // Without a selection no counters are loaded.
        val selection = getSelection() ?: return
        // A failed load is ignored and the previous counters stay in place.
        getConditionCountersUseCase.invoke(viewModelScope, selection) { result ->
            result.getOrNull()?.let { counters ->
                val previous = conditionCounters
                // The outgoing counters are released to the hub before they are replaced, and the
                // old subscription is disposed, so at most one stays live.
                if (previous != null) {
                    conditionCountersHub.register(previous)
                }
                countersSubscription?.dispose()
                conditionCounters = counters
                // The counters are cached under the account and selection only when an account is
                // known.
                accountId?.let { (conditionCountersHub.value as MapMapper<Any?, Any?>).put(AccountVelteNor.Key(it, selection), counters) }
                countersSubscription = counters.observe { value ->
                    // The selection counts against the new counters.
                    selectionTracker?.counters = value
                    stateLiveData.value?.let { stateLiveData.value = copyState(it, selectAllTitleRes = selectAllTitleRes()) }
                    // An open filter menu shows the new counts.
                    if (isFilterMenuShown) {
                        val folder = getFolderId()
                        if (folder.present) {
                            val folderId = folder.get()
                            val filters = FolderUtils.getFilterTypes(folderId)
                            postEffect(
                                MessageScreenEvent.UpdateFilterMenu(
                                    buildFilterMenuItems(filters, folderId, filterOption, value, folderName?.value),
                                ),
                            )
                        }
                    }
                    refreshToolbar()
                }
            }
        }
    }

    // Starts a load of the current selection's indexes under the filter option, keyed for the hub
    // when an account is known.
    fun loadMessages() {
        // No selection means no load, and the loading flag stays as it was.
        val selection = getSelection() ?: return
        // Shown by isLoadingShown until SetupMessagesCoroutine clears it.
        isLoadingMessages = true
        val accountId = accountId
        val key = if (accountId != null) {
            FilterOptionCache.Key(accountId, selection, filterOption)
        } else {
            null
        }
        val position = restoredScrollPosition
        // Restored position loads a window around it, otherwise the next window after the loaded items.
        val range = if (position != null) {
            // Half a window on each side of the restored position. With windowSize 50 and position
            // 120 the range is 95..145.
            val half = config.windowSize shr 1
            (position - half)..(position + half)
        } else {
            val loaded = messageListData?.value?.messageIndexMap?.size.orZero()
            // For example, 40 loaded items and windowSize 50 give 40..90.
            loaded..(config.windowSize + loaded)
        }
        val rules = RangeRuleSet.Builder.of(range)
        // The loader receives the range, but the end-of-list check compares against currentLimit.
        viewModelScope.launch {
            // The load runs in viewModelScope, so clearing the view model stops it.
            SetupMessagesCoroutine(this@AbstractMessageListPresenter, selection, rules, key).run()
        }
    }

    // Cancels sending for the selection. onCancelled runs after a success, even one with a zero
    // count, and onError runs after a failure.
    fun cancelSending(
        selection: ItemFilter,
        filter: MessageFilterOption,
        onError: (() -> Unit)?,
        onCancelled: (() -> Unit)?,
    ) {
        // The spinner goes on right away; finishAction recomputes it when the result arrives.
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        // The job is kept in actionJob so isLoadingShown reports it while it runs. The success and
        // error callbacks are both optional and run after the snackbar is posted.
        actionJob = cancelSendingUseCase.invoke(viewModelScope, selection, filter) { result ->
            result.onSuccess { count ->
                if (count > 0L) {
                    onPrepareSelection()
                    postEffect(MessageScreenEvent.ShowSnackbar(FormattedText.ResourceIdText(if (count > 1L) 2131886722 else 2131886723)))
                } else {
                    postNotSupported()
                }
                finishAction()
                onCancelled?.invoke()
            }.onFailure {
                onPrepareSelection()
                // The failure text is picked by how many messages the selection covers.
                postEffect(MessageScreenEvent.ShowSnackbar(FormattedText.ResourceIdText(if (ListSizeCalculator.sizeOf(selection) > 1) 2131886720 else 2131886721)))
                // A swiped row is redrawn without its swipe state.
                if (swipedMessageId != null) {
                    updateSelectionState()
                }
                finishAction()
                onError?.invoke()
            }
            actionJob = null
        }
    }

    // A zero count means nothing was affected; a swiped row comes back.
    private fun postNotSupported(showError: Boolean = true) {
        // onChangeResult passes false for swipe and icon actions, so only the row reset happens.
        if (showError) {
            postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE)
        }
        if (swipedMessageId != null) {
            updateSelectionState()
        }
    }

    // Every result ends by recomputing the loading flag, once a state exists.
    fun finishAction() {
        // actionJob is ignored because this runs inside that job's own callback, where the job may
        // still count as active. Pull refresh and message loading still keep the spinner on.
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = isLoadingShown(true)) }
    }

    // A move with a positive count shows its text with an undo action when there is cancel data.
    // Without cancel data only the rows are redrawn.
    private fun onMoveResult(result: Result<CancelableResult<Int>>, selection: ItemFilter, texts: IntArray) {
        // texts holds four resources: the plural and single success texts, then the plural and
        // single failure texts.
        result.onSuccess { moved ->
            if (moved.value > 0) {
                val cancelData = moved.cancelData
                if (cancelData != null) {
                    // More than one moved message picks the plural text.
                    val text = FormattedText.ResourceIdText(if (moved.value > 1) texts[0] else texts[1])
                    onPrepareSelection()
                    val accountId = accountId
                    postEffect(
                        if (accountId != null) {
                            // With an account, the snackbar carries the cancel data for undo.
                            MessageScreenEvent.ShowCancelSnackbar(text, accountId, cancelData)
                        } else {
                            MessageScreenEvent.ShowSnackbar(text)
                        },
                    )
                } else {
                    updateSelectionState()
                }
            } else {
                postNotSupported()
            }
        }.onFailure {
            onPrepareSelection()
            postEffect(MessageScreenEvent.ShowSnackbar(FormattedText.ResourceIdText(if (ListSizeCalculator.sizeOf(selection) > 1) texts[2] else texts[3])))
            if (swipedMessageId != null) {
                updateSelectionState()
            }
        }
        // Runs for success and failure alike, then the action is forgotten.
        finishAction()
        actionJob = null
    }

    // Read and mark results are counts; only an action from the options reports a zero count.
    private fun onChangeResult(result: Result<Int>, selection: ItemFilter, fromOptions: Boolean, texts: IntArray) {
        // A positive count posts nothing.
        result.onSuccess { count ->
            if (count == 0) {
                postNotSupported(fromOptions)
            }
        }.onFailure {
            onPrepareSelection()
            // texts holds the plural failure text, then the single one.
            postEffect(MessageScreenEvent.ShowSnackbar(FormattedText.ResourceIdText(if (ListSizeCalculator.sizeOf(selection) > 1) texts[0] else texts[1])))
            if (swipedMessageId != null) {
                updateSelectionState()
            }
        }
        finishAction()
        actionJob = null
    }

    // Trash and remove counts come first; the cancel-send count is used only when both are zero.
    private fun onDeleteResult(result: Result<MessageDeleteResult>, selection: ItemFilter) {
        // On success the trash and remove counts are checked first.
        result.onSuccess { deleted ->
            val effect = deleted.deleteResult.value
            // For example, 0 moved and 0 removed falls through to the cancel-send count.
            if (effect.movedToTrashCount + effect.removedCount > 0) {
                val cancelData = deleted.deleteResult.cancelData
                if (cancelData == null) {
                    updateSelectionState()
                } else {
                    val moved = effect.movedToTrashCount
                    val removed = effect.removedCount
                    // Each count above 1 picks its plural text.
                    val movedText = FormattedText.ResourceIdText(if (moved > 1) 2131886747 else 2131886748)
                    val removedText = FormattedText.ResourceIdText(if (removed > 1) 2131886739 else 2131886740)
                    // Both counts positive give one text made of the two; for example 3 moved and
                    // 1 removed.
                    val text: FormattedText = if (moved > 0 && removed > 0) {
                        FormattedText.TemplatedCompositeText(2131886719, listOf(movedText, removedText))
                    } else if (moved > 0) {
                        movedText
                    } else {
                        removedText
                    }
                    onPrepareSelection()
                    val accountId = accountId
                    postEffect(
                        if (accountId != null) {
                            MessageScreenEvent.ShowCancelSnackbar(text, accountId, cancelData)
                        } else {
                            MessageScreenEvent.ShowSnackbar(text)
                        },
                    )
                }
            } else {
                // Only reached when nothing was trashed or removed.
                val cancelled = deleted.cancelSendEffect.cancelledCount
                if (cancelled > 0L) {
                    onPrepareSelection()
                    postEffect(MessageScreenEvent.ShowSnackbar(FormattedText.ResourceIdText(if (cancelled > 1L) 2131886722 else 2131886723)))
                } else {
                    postNotSupported()
                }
            }
        }.onFailure {
            onPrepareSelection()
            // Failure text by selection size, as in the other handlers.
            postEffect(MessageScreenEvent.ShowSnackbar(FormattedText.ResourceIdText(if (ListSizeCalculator.sizeOf(selection) > 1) 2131886717 else 2131886718)))
            if (swipedMessageId != null) {
                updateSelectionState()
            }
        }
        finishAction()
        actionJob = null
    }

    // Redraws the rows with no swiped message, so a swiped row comes back.
    fun updateSelectionState() {
        swipedMessageId = null
        showMessages()
    }

    // Runs before a result's snackbar is posted.
    open fun onPrepareSelection() {}

    // Back is blocked while selection mode holds at least one selected message. Otherwise every
    // presenter allows it except a SearchFolderViewModel.
    fun isBackNavigationAllowed(): Boolean {
        if (isSelectionMode) {
            val tracker = selectionTracker
            val hasSelection = if (tracker != null) {
                if (tracker.isBlackList) {
                    // In black list mode the ids are exclusions, so something is selected unless
                    // every message is excluded. For example, 30 excluded out of 30 counts as no
                    // selection.
                    tracker.selectedIds.size.toLong() != tracker.getTotalCount(filterOption)
                } else {
                    tracker.selectedIds.isNotEmpty()
                }
            } else {
                // Without a tracker, selection mode counts as empty.
                false
            }
            if (hasSelection) {
                return false
            }
        }
        return this !is SearchFolderViewModel
    }

    // Hook with no default behavior.
    open fun onSetup() {}

    // Reads as: an active action that is not ignored, or a pull refresh, or a message load. For
    // example, an active action with ignoreActionJob true and no other loading gives false.
    fun isLoadingShown(ignoreActionJob: Boolean): Boolean =
        actionJob?.isActive == true && !ignoreActionJob || isPullRefreshing || isLoadingMessages

    // The Java state mappers ask under this name.
    fun isLoadingOrPending(ignoreActionJob: Boolean): Boolean = isLoadingShown(ignoreActionJob)

    // With toSpam the messages move to folder 10003 with the spam texts. Otherwise the rows are
    // redrawn first, and the messages move to folder 0 with the same texts as moveToTrash.
    fun moveToSpam(toSpam: Boolean, selection: ItemFilter, filter: MessageFilterOption) {
        if (toSpam) {
            stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
            // The spinner was turned on just above; onMoveResult resets it.
            moveMessages(10003L, selection, filter) { result ->
                onMoveResult(
                    result,
                    selection,
                    intArrayOf(R.string.mark_spam_success, R.string.mark_spam_success_single, R.string.mark_spam_fail, R.string.mark_spam_fail_single),
                )
            }
            return
        }
        showMessages()
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        moveMessages(0L, selection, filter) { result ->
            onMoveResult(result, selection, intArrayOf(2131886726, 2131886727, 2131886724, 2131886725))
        }
    }

    // Builds the selection mode bar: the selected count as title, folder actions when a folder id
    // exists, and a style number chosen by folder.
    fun buildSelectionToolbar(): ActionBarState.SelectState {
        // Style 3 unless the folder is 10002, which gives style 1, or 10001 or 10004, which give
        // style 2.
        var style = 3
        val folder = getFolderId()
        if (folder.present) {
            val folderId = folder.get()
            val options = FolderUtils.getFolderActions(folderId, hiddenToolbarOptions)
            val actions = if (options.isEmpty()) {
                PagedListFactory.createPagedList(FolderUtils.getFolderActions(folderId, hiddenToolbarOptions).asSequence(), false, false, null, null, 28) as List<app.ui.options.OptionItem>
            } else {
                // The second argument is true only when at least one message is selected.
                PagedListFactory.createPagedList(options.asSequence(), selectionTracker?.getSelectedCount(filterOption).orZero() > 0L, false, null, null, 28) as List<app.ui.options.OptionItem>
            }
            val count = (selectionTracker?.getSelectedCount(filterOption) ?: 0L).toString()
            val title = FormattedText.PlainText(count)
            val icon = ItemIcon.ResourceIcon(2131230974, FormattedText.ResourceIdText(2131886133))
            if (folderId == 10002L) {
                style = 1
            } else if (folderId == 10001L || folderId == 10004L) {
                style = 2
            }
            return ActionBarState.SelectState(title, actions, icon, style)
        }
        // Without a folder id the bar has the count and icon but no actions.
        val count = (selectionTracker?.getSelectedCount(filterOption) ?: 0L).toString()
        val title = FormattedText.PlainText(count)
        val icon = ItemIcon.ResourceIcon(2131230974, FormattedText.ResourceIdText(2131886133))
        return ActionBarState.SelectState(title, emptyList(), icon, 3)
    }

    // Opens compose to forward one message, unless it is flagged malicious.
    fun forwardMessage(messageId: Long) {
        // Redrawing also clears swipedMessageId, so a swiped row returns before the warning or
        // navigation.
        showMessages()
        val isMalicious = messageListData?.value?.messageIndexMap?.get(messageId)?.isFlag40
        // A malicious message is not forwarded but warned about. An item missing from the loaded
        // data counts as not malicious.
        if (isMalicious.orFalse()) {
            postEffect(MessageScreenEvent.ShowMessageMaliciousWarning.INSTANCE)
            return
        }
        // No account means no navigation.
        accountId?.let { id ->
            navigateTo(
                navigator,
                MainScreenAction.MessageCompose(ComposeOrigin.MESSAGES_LIST_FORWARD, id, MessageSource.ForwardSource(messageId)),
            )
        }
    }

    // The drafts panel appears only when there are drafts and the list has been shown. Expanded,
    // it lists the drafts; collapsed, it shows their count.
    fun getSelectionStatus(): ComposeState {
        if (selsaTiaDrafts.isNotEmpty() && isListShown) {
            if (isSelsaTiaExpanded) {
                return ComposeState.ExpandedState(ArrayList(toSelsaTiaItems(selsaTiaDrafts)))
            }
            return ComposeState.CollapsedState(selsaTiaDrafts.size)
        }
        return ComposeState.GoneState.INSTANCE
    }

    // Title resource for the select-all button. It is null outside selection mode, 2131886710 when
    // every message is selected, and 2131886709 otherwise, including when there is no tracker.
    fun selectAllTitleRes(): Int? {
        if (!isSelectionMode) {
            return null
        }
        val tracker = selectionTracker
        if (tracker != null) {
            val allSelected = if (tracker.isBlackList) {
                // An empty exclusion set means everything is selected.
                tracker.selectedIds.isEmpty()
            } else {
                tracker.selectedIds.size.toLong() == tracker.getTotalCount(filterOption)
            }
            if (allSelected) {
                return 2131886710
            }
        }
        return 2131886709
    }

    // Only the message options sheet is tracked, and closing it forgets its message.
    final override fun onOptionsSheetDismissed(tag: String) {
        if (tag == "message_more_options") {
            moreOptionsMessageId = null
        }
    }

    fun performOption(option: MessageAction, selection: ItemFilter, filter: MessageFilterOption) {
        // The dispatch uses the MessageAction ordinal, so reordering that enum changes which
        // action runs.
        when (option.ordinal) {
            0 -> {
                val folder = getFolderId()
                val folderId = if (folder.present) folder.get() else null
                // Ordinal 0 picks by folder. Folder 10000 cancels sending, and any other known
                // folder outside SpecialFolders.spamFolderIds goes to trash. An unknown folder or
                // a spam folder goes through deleteMessagesUseCase.
                if (folderId == null || folderId != 10000L) {
                    if (folderId != null && !SpecialFolders.spamFolderIds.contains(folderId)) {
                        moveToTrash(selection, filter)
                        return
                    }
                    stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
                    // The result goes through onDeleteResult, which also handles cancelled sends.
                    actionJob = deleteMessagesUseCase.invoke(viewModelScope, selection, filter) { result ->
                        onDeleteResult(result, selection)
                    }
                    return
                }
                cancelSending(selection, filter, null, null)
            }
            1 -> deletePermanently(selection, filter)
            2 -> moveToSpam(true, selection, filter)
            3 -> moveToSpam(false, selection, filter)
            // Ordinals 4 and 5 both open the folder picker.
            4 -> openMoveScreen(selection, filter)
            5 -> openMoveScreen(selection, filter)
            // Read and mark changes from options pass fromOptions as true, so a zero count shows
            // the not-supported error.
            6 -> changeRead(true, selection, filter, true)
            7 -> changeRead(false, selection, filter, true)
            8 -> changeMark(true, selection, filter, true)
            9 -> changeMark(false, selection, filter, true)
            10 -> {
                // Reply and forward need a single message id.
                val messageId = singleSelectedId(selection)
                if (messageId != null) {
                    replyToMessage(messageId)
                }
            }
            11 -> {
                val messageId = singleSelectedId(selection)
                if (messageId != null) {
                    forwardMessage(messageId)
                }
            }
            // Ordinal 12 does nothing here.
            12 -> Unit
            13 -> {
                val messageId = singleSelectedId(selection)
                val accountId = accountId
                if (messageId != null && accountId != null) {
                    // Pinning needs one message and an account. The spinner is turned on, and
                    // showMessages recomputes it after the call returns.
                    stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
                    viewModelScope.launch {
                        pinMessageUseCase.processBatch(accountId, messageId)
                        showMessages()
                    }
                }
            }
            14 -> {
                val messageId = singleSelectedId(selection)
                val accountId = accountId
                if (messageId != null && accountId != null) {
                    // Same flow as pinning, through unpinMessageUseCase.refresh.
                    stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
                    viewModelScope.launch {
                        unpinMessageUseCase.refresh(accountId, messageId)
                        showMessages()
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Starts over in the same source: counters are released and reloaded, paging is reset and a
    // new tracker replaces the selection. messageListData stays set, so SetupMessagesCoroutine
    // loads in the background and observeMessages releases the old container when the new one
    // arrives.
    fun reload() {
        messagesSubscription?.dispose()
        countersSubscription?.dispose()
        messagesSubscription = null
        conditionCounters?.let { conditionCountersHub.register(it) }
        conditionCounters = null
        // Back to the first page size.
        currentLimit = config.initialLimit
        isEndReached = false
        isPageLoading = false
        val selection = getSelection()
        if (selection != null) {
            selectionTracker = MessageSelectionState(selection, savedStateHandle)
        }
        loadMessages()
        loadConditionCounters()
    }

    // Runs the option picked in the message options sheet for the message stored in its bundle.
    final override fun onOptionsSheetItemSelected(tag: String, position: Int, result: Bundle?) {
        if (tag == "message_more_options") {
            // Bundle.getLong gives 0 when the key is missing.
            val messageId = result?.getLong("message_option_message_id")
            val option: MessageAction? = if (result != null) {
                // From Android 13 the typed getter is used; older versions read an untyped array
                // and cast each element.
                val options: Array<MessageAction>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelableArray("message_option_list", MessageAction::class.java)
                } else {
                    result.getParcelableArray("message_option_list")?.let { array ->
                        Array(array.size) { index -> array[index] as MessageAction }
                    }
                }
                // position indexes the sorted array that onSwipeAction stored, which is the same
                // order the sheet shows.
                options?.get(position)
            } else {
                null
            }
            if (messageId != null && option != null) {
                val messages = messageListData?.value?.messageIndexMap
                // The message must still be in the loaded list.
                if (messages != null && messages.containsKey(messageId)) {
                    // A single-id selection with filter ALL, as in the swipe actions.
                    performOption(option, ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL)
                    // The second analytics value is 2 here, 1 in onSwipeAction, 3 in
                    // onMenuItemSelected and 5 for the favorite icon.
                    accountId?.let { id ->
                        analytics.track(
                            SelectionState.Account2(id),
                            MessageOptionEvent(OptionAnalytics.code(option), 2),
                        )
                    }
                }
            }
        }
    }

    // Marks or unmarks the selection; the result goes to onChangeResult with the matching failure
    // texts.
    fun changeMark(marked: Boolean, selection: ItemFilter, filter: MessageFilterOption, fromOptions: Boolean) {
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        actionJob = changeMarkUseCase.invoke(viewModelScope, selection, filter, marked) { result ->
            onChangeResult(result, selection, fromOptions, if (marked) intArrayOf(2131886728, 2131886729) else intArrayOf(2131886749, 2131886750))
        }
    }

    // Callers turn the spinner on first. The job is kept in actionJob, and the result is passed on
    // unchanged.
    fun moveMessages(
        targetFolderId: Long,
        selection: ItemFilter,
        filter: MessageFilterOption,
        onResult: (Result<CancelableResult<Int>>) -> Unit,
    ) {
        actionJob = moveMessagesUseCase.invokeTyped(viewModelScope, selection, filter, targetFolderId, true) { result ->
            onResult(result)
        }
    }

    // Moves the selection to folder 10004.
    fun moveToTrash(selection: ItemFilter, filter: MessageFilterOption) {
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        moveMessages(10004L, selection, filter) { result ->
            onMoveResult(result, selection, intArrayOf(2131886726, 2131886727, 2131886724, 2131886725))
        }
    }

    /** Restarts the account-bound observers when the account changes. */
    fun setAccountId(id: Long) {
        // The same id again is a no-op, so the observers are not restarted.
        if (accountId == null || accountId != id) {
            val draftsSource = selsaTiaDraftsSource
            // Drafts are observed only when a drafts source was injected.
            if (draftsSource != null) {
                draftsJob?.cancel()
                draftsJob = viewModelScope.launch {
                    draftsSource.observe(id).collect { drafts -> selsaTiaDrafts = drafts }
                }
            }
            accountId = id
            accountJob?.cancel()
            // Cleared so a value from the old account is not read while the new observation
            // starts.
            observedAccountValue = null
            accountJob = observeAccountUseCase.observe(viewModelScope, id) { value -> observedAccountValue = value }
        }
    }

    open fun onToolbarMenuItemClicked(item: ToolbarMenuItem) {}

    open fun onNavigationClicked(toolbar: ActionBarState) {}

    open fun onCloseRequested() {}

    // Switches the screen to a new source. Everything tied to the old list is released and cleared
    // first. Then, for a Folder, All or Thread source, the filter is reset, paging restarts, and
    // the indexes, folder name and counters load.
    fun openListSource(source: ListSource) {
        messageListData?.let { messageListHub.register(it) }
        messageListData = null
        messagesSubscription?.dispose()
        messagesSubscription = null
        conditionCounters?.let { conditionCountersHub.register(it) }
        conditionCounters = null
        countersSubscription?.dispose()
        countersSubscription = null
        threadMessageCounts = emptyMap()
        // Only a Folder source has a folder id.
        val folderId = (source as? ListSource.Folder)?.folderId
        // Only Folder, All and Thread sources load. For any other kind the list is left cleared.
        if (folderId == null && source !is ListSource.All && source !is ListSource.Thread) {
            return
        }
        messagesLoadJob?.cancel()
        // Turns the spinner on in a coroutine; observeMessages cancels it when the new list
        // arrives.
        messagesLoadJob = viewModelScope.launch {
            stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        }
        // Sets the filter back to ALL without a load of its own; loadMessages follows below.
        setFilterOption(MessageFilterOption.ALL, false)
        if (folderId != null) {
            stateLiveData.value?.let { state ->
                val folder = getFolderId()
                // applyFolder lets the subclass adjust the state for the new folder.
                stateLiveData.value = applyFolder(
                    folderId,
                    copyState(
                        state,
                        title = Pair(getSubtitle(), if (folder.present) folder.get() else null),
                        emptyTitleRes = null,
                        emptyImageRes = null,
                        isLoading = true,
                    ),
                )
            }
            // Returning to the same folder keeps the grown page size, while a different folder
            // starts at the initial limit.
            if (folderId != lastFolderId) {
                currentLimit = config.initialLimit
                lastFolderId = folderId
            }
        }
        isEndReached = false
        // Marks this load as a page load, so a short first result sets isEndReached and scroll
        // paging waits until the result arrives.
        isPageLoading = true
        val selection = getSelection()
        if (selection != null) {
            // The tracker is rebuilt before loadMessages, so rows are drawn against the new
            // selection.
            selectionTracker = MessageSelectionState(selection, savedStateHandle)
        }
        loadMessages()
        if (folderId != null) {
            val nameRes = FolderUtils.getFolderNameRes(folderId)
            // System folders take their name from a resource. Other folders subscribe to a name
            // that can change later and call onLabelLoaded again.
            if (nameRes != null) {
                folderNameSubscription?.dispose()
                folderName = null
                onLabelLoaded(folderId, FormattedText.ResourceIdText(nameRes))
            } else {
                getFolderNameUseCase.invoke(viewModelScope, folderId) { result ->
                    result.getOrNull()?.let { name ->
                        // The previous name subscription is disposed first, so only the newest name
                        // keeps pushing updates.
                        folderNameSubscription?.dispose()
                        folderName = name
                        folderNameSubscription = name.observe { onLabelLoaded(folderId, FormattedText.PlainText(it)) }
                    }
                }
            }
        }
        loadConditionCounters()
    }

    open fun onListReloaded() {}

    // Cancelled dialogs need no handling.
    final override fun onDialogCancelled(requestKey: String, key: String, result: Bundle?) {}

    final override fun onDialogResult(requestKey: String, key: String, result: Bundle?) {
        val screenResult = screenResultParser.handleAlertResult(requestKey, key, result)
        // Only a confirmed download opens the attachment. Any other result is ignored.
        if (screenResult is ConfirmationResult.HandledConfirmed) {
            // The attachment opens only when an account is known.
            accountId?.let { id ->
                navigateTo(
                    navigator,
                    MainScreenAction.AttachmentOutlook(
                        AttachmentKey.Attachment(id, false, screenResult.messageId, screenResult.attachmentExtendedId),
                    ),
                )
            }
        }
    }

    // Called with the resolved folder name: once for system folders, and on each change for other
    // folders.
    open fun onLabelLoaded(folderId: Long, name: FormattedText) {}

    // The default returns the state unchanged; openListSource passes it the new folder's state.
    open fun applyFolder(folderId: Long, state: VS): VS = state

    // Called by setFilterOption before the title refresh.
    open fun onFilterOptionChanged(filter: MessageFilterOption) {}

    // By default, a submitted list at the pending scroll target scrolls to the first message.
    open fun onScrollSettled(isAtTargetKey: Boolean) {
        if (isAtTargetKey) {
            postEffect(MessageScreenEvent.ScrollToFirstMessage.INSTANCE)
        }
    }

    // The default keeps the state; showMessages casts the result back to VS.
    open fun reduceState(items: Collection<MessageIndex>, state: MessageListState): MessageListState = state

    open fun onRefreshStateChanged(phase: ActionState) {}

    // The default runs the block at once.
    open fun runAction(block: () -> Unit) {
        block()
    }

    open fun onMessagesMoved() {}

    // Entry point for every screen action; actions without a payload are ignored.
    override fun handleAction(action: VA) {
        val uiAction = action.action ?: return
        when (uiAction) {
            is MessageListAction.ActionBarNavigationButtonClicked -> {
                // In selection mode the navigation button leaves selection mode; with any other
                // bar the subclass handles it.
                val toolbar = uiAction.actionBarMode
                if (toolbar is ActionBarState.SelectState) {
                    // Selection event 2 is sent when leaving selection mode, and 1 when entering
                    // it.
                    accountId?.let { analytics.track(SelectionState.Account2(it), SelectionModeEvent(2)) }
                    toggleSelectionMode()
                    showMessages()
                    return
                }
                onNavigationClicked(toolbar)
            }
            is MessageListAction.BackClicked -> {
                // Back first collapses an expanded drafts panel, then leaves selection mode, and
                // only then asks to close.
                if (!isSelsaTiaExpanded) {
                    if (isSelectionMode) {
                        accountId?.let { analytics.track(SelectionState.Account2(it), SelectionModeEvent(2)) }
                        toggleSelectionMode()
                        showMessages()
                        return
                    }
                    onCloseRequested()
                    return
                }
                isSelsaTiaExpanded = false
                stateLiveData.value?.let { stateLiveData.value = copyState(it, selsaTia = getSelectionStatus()) }
            }
            is MessageListAction.FolderSelectResultReceived -> {
                // The folder picker returns how many messages moved. Above 0 it confirms with the
                // folder name; zero reports not supported.
                val count = uiAction.affectedCount
                if (count > 0) {
                    val accountId = accountId
                    val textRes = if (count > 1) 2131886731 else 2131886732
                    // System folders use a name resource, and other folders use the name from the
                    // result.
                    val nameRes = FolderUtils.getFolderNameRes(uiAction.folderId)
                    val folderName: FormattedText = if (nameRes != null) {
                        FormattedText.ResourceIdText(nameRes)
                    } else {
                        FormattedText.PlainText(uiAction.folderName)
                    }
                    val text = FormattedText.TemplatedCompositeText(textRes, listOf(folderName))
                    onMessagesMoved()
                    val undo = uiAction.cancelData
                    // Undo is offered only with both an account and cancel data.
                    val effect = if (accountId != null && undo != null) {
                        MessageScreenEvent.ShowCancelSnackbar(text, accountId, undo)
                    } else {
                        MessageScreenEvent.ShowSnackbar(text)
                    }
                    postEffect(effect)
                    return
                }
                postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE)
            }
            is MessageListAction.HeaderFilterButtonClicked -> {
                // The filter menu opens only with a folder id and loaded counters; otherwise the
                // click does nothing.
                val folder = getFolderId()
                val counters = conditionCounters?.value
                if (folder.present && counters != null) {
                    val folderId = if (folder.present) folder.get() else null
                    val filters = FolderUtils.getFilterTypes(if (folder.present) folder.get() else null)
                    val items = buildFilterMenuItems(filters, folderId, filterOption, counters, folderName?.value)
                    isFilterMenuShown = true
                    postEffect(MessageScreenEvent.ShowFilterMenu(items))
                }
            }
            is MessageListAction.HeaderSelectButtonClicked -> {
                // The enter event is tracked only when selection mode was off.
                if (!isSelectionMode) {
                    accountId?.let { analytics.track(SelectionState.Account2(it), SelectionModeEvent(1)) }
                }
                toggleSelectionMode()
                showMessages()
            }
            is MessageListAction.MessageItemSwipeGesture -> onSwipeAction(uiAction)
            is MessageListAction.MenuItemClicked -> onMenuItemSelected(uiAction.itemId)
            is MessageListAction.MessageItemCheckboxClicked -> {
                // Checkbox taps count only in selection mode.
                if (isSelectionMode) {
                    toggleMessageSelection(uiAction.itemId, uiAction.isSelected)
                    showMessages()
                }
            }
            is MessageListAction.MessageItemClicked -> {
                // isOpeningMessage blocks repeated taps until onPaused clears it or a
                // cancel-sending failure resets it.
                if (isClickable && !isOpeningMessage) {
                    val messageId = uiAction.itemId
                    if (isSelectionMode) {
                        toggleMessageSelection(messageId, uiAction.isSelected)
                        showMessages()
                        return
                    }
                    // Folder of the tapped message, taken from the loaded data; a message not
                    // found there takes the default path.
                    val folderId = messageListData?.value?.messageIndexMap?.get(messageId)?.folderId
                    // Folder 10002 opens the message in compose for editing. Folder 10000 first
                    // cancels sending and then opens it for editing. Any other folder opens the
                    // pager.
                    if (folderId == null || folderId != 10002L) {
                        if (folderId != null && folderId == 10000L) {
                            isOpeningMessage = true
                            // The failure callback resets isOpeningMessage, so the row can be
                            // tapped again.
                            cancelSending(
                                ItemFilter.MessageIds(false, listOf(messageId)),
                                MessageFilterOption.ALL,
                                { isOpeningMessage = false },
                                {
                                    val id = accountId
                                    // Without an account nothing opens, so the opening flag is reset here.
                                    if (id != null) {
                                        navigateTo(
                                            navigator,
                                            MainScreenAction.MessageCompose(
                                                ComposeOrigin.MESSAGES_LIST_ITEM_OUTBOX,
                                                id,
                                                MessageSource.EditSource(messageId, false),
                                            ),
                                        )
                                    } else {
                                        isOpeningMessage = false
                                    }
                                },
                            )
                            return
                        }
                        // The pager needs an account and a selection; without them nothing opens
                        // and the flag stays unset.
                        val accountId = accountId
                        val selection = getSelection()
                        if (accountId != null && selection != null) {
                            isOpeningMessage = true
                            // Navigation goes through runAction, and the pager gets the current
                            // limit and filter option.
                            runAction {
                                navigateTo(
                                    navigator,
                                    MainScreenAction.MessagesPager(
                                        getFolderFilter(), accountId, selection, filterOption, messageId, false, currentLimit,
                                    ),
                                )
                            }
                            return
                        }
                    } else {
                        val accountId = accountId
                        if (accountId != null) {
                            isOpeningMessage = true
                            navigateTo(
                                navigator,
                                MainScreenAction.MessageCompose(
                                    ComposeOrigin.MESSAGES_LIST_ITEM_DRAFTS,
                                    accountId,
                                    MessageSource.EditSource(messageId, false),
                                ),
                            )
                            return
                        }
                    }
                }
            }
            is MessageListAction.MessageItemLongClicked -> {
                // A long press enters selection mode if needed and then toggles the pressed
                // message.
                if (!isSelectionMode) {
                    accountId?.let { analytics.track(SelectionState.Account2(it), SelectionModeEvent(1)) }
                    toggleSelectionMode()
                }
                toggleMessageSelection(uiAction.itemId, uiAction.isSelected)
                showMessages()
            }
            is MessageListAction.MessageItemThreadClicked -> {
                // Thread taps open the thread screen for the account.
                accountId?.let { id ->
                    navigateTo(navigator, MainScreenAction.MessagesThread(id, uiAction.threadId))
                }
            }
            is MessageListAction.MessageItemAttachmentClicked -> {
                if (isClickable) {
                    val messageId = uiAction.itemId
                    // A malicious message blocks its attachments with a warning, and a message not
                    // in the loaded data counts as not malicious.
                    val isMalicious = messageListData?.value?.messageIndexMap?.get(messageId)?.isFlag40
                    if (isMalicious.orFalse()) {
                        postEffect(MessageScreenEvent.ShowAttachmentMaliciousWarning.INSTANCE)
                        return
                    }
                    val accountId = accountId
                    if (accountId != null) {
                        val attachment = uiAction.attachmentExtendedId
                        runAction {
                            viewModelScope.launch {
                                // Confirmation is asked only for an attachment without a fileId
                                // that the handler says needs it; a confirmed result is handled in
                                // onDialogResult.
                                val requiresConfirmation = attachment.fileId == null &&
                                    screenResultParser.isDownloadConfirmationRequired(attachment.size, attachment.name)
                                if (requiresConfirmation) {
                                    val args = screenResultParser.createConfirmationArguments(messageId, attachment)
                                    postEffect(MessageScreenEvent.ShowAttachmentDownloadConfirmation(args))
                                } else {
                                    navigateTo(
                                        navigator,
                                        MainScreenAction.AttachmentOutlook(
                                            AttachmentKey.Attachment(accountId, false, messageId, attachment),
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is MessageListAction.MessageListSubmitted -> {
                val key = uiAction.messageListKey
                // The target counts as reached only for a list submitted at position 0 with the pending
                // key. The key is cleared on any position once it matches, so the effect fires at most once per
                // target.
                onScrollSettled(uiAction.previousPosition == 0 && key == pendingScrollKey)
                if (key == pendingScrollKey) {
                    pendingScrollKey = null
                }
            }
            is MessageListAction.MessagesSeen -> {
                // An empty or missing list schedules nothing.
                val messages = messageListData?.value?.messageIndexMap?.takeIf { it.isNotEmpty() }
                val ids = if (messages != null) {
                    val range = uiAction.messageSeenRange
                    // take receives the range size. For a range 10..19 it drops 10 and takes up
                    // to 10 entries, items 10 through 19.
                    messages.values.asSequence()
                        .drop(range.first)
                        .take(range.last - range.first + 1)
                        .map { it.id }
                        .asIterable()
                } else {
                    null
                }
                if (ids != null) {
                    // ScheduleChangeSeen receives the seen ids and the prefetcher.
                    viewModelScope.launch { ScheduleChangeSeen(ids, prefetcher)() }
                }
            }
            is MessageListAction.Scroll -> {
                val position = uiAction.scrollPosition
                // Saved under the key that restoredScrollPosition reads when the presenter is
                // rebuilt.
                savedStateHandle["last_scroll_position"] = position
                scrollTracker.onScrolled(position, uiAction.deltaY)
            }
            is MessageListAction.ScrolledToLastMessage -> {
                // Requests the next page only when more may exist and no page is pending. For
                // example, limit 50 with pageSize 25 asks for 75; the flag clears when the indexes
                // change.
                if (!isEndReached && !isPageLoading) {
                    isPageLoading = true
                    currentLimit = currentLimit + config.pageSize
                    loadMessages()
                }
            }
            is MessageListAction.SelectAllButtonClicked -> {
                val tracker = selectionTracker
                val event: Int
                // canSelectMore is true when not everything is selected. A white list with 5 of 30
                // ids selects all by switching to an empty black list, and a full selection
                // switches to an empty white list, which selects none. A missing tracker takes the
                // second branch.
                val canSelectMore = tracker != null && if (tracker.isBlackList) {
                    tracker.selectedIds.isNotEmpty()
                } else {
                    tracker.selectedIds.size.toLong() != tracker.getTotalCount(filterOption)
                }
                if (canSelectMore) {
                    selectionTracker?.let {
                        it.isBlackList = true
                        it.selectedIds.clear()
                        it.saveSelectedIds()
                    }
                    // Event 3 for select all, 4 for select none.
                    event = 3
                } else {
                    selectionTracker?.let {
                        it.isBlackList = false
                        it.selectedIds.clear()
                        it.saveSelectedIds()
                    }
                    event = 4
                }
                stateLiveData.value?.let { stateLiveData.value = copyState(it, selectAllTitleRes = selectAllTitleRes()) }
                refreshToolbar()
                showMessages()
                accountId?.let { analytics.track(SelectionState.Account2(it), SelectionModeEvent(event)) }
            }
            is MessageListAction.ComposeClicked -> {
                if (isClickable) {
                    // An expanded drafts panel is collapsed before compose opens.
                    if (isSelsaTiaExpanded) {
                        isSelsaTiaExpanded = false
                        stateLiveData.value?.let { stateLiveData.value = copyState(it, selsaTia = getSelectionStatus()) }
                    }
                    accountId?.let { id ->
                        navigateTo(
                            navigator,
                            MainScreenAction.MessageCompose(ComposeOrigin.MESSAGES_LIST_FAB, id, MessageSource.NewMessageSource()),
                        )
                    }
                }
            }
            is MessageListAction.FilterMenuClosed -> {
                isFilterMenuShown = false
            }
            is MessageListAction.ModificationCancel -> {
                val phase = uiAction.modificationCancelEvent
                // The dispatch uses the ActionState ordinal. Phase 0 forces the spinner on.
                // Phases 1 and 2 show it only while other loading work remains.
                when (phase.ordinal) {
                    0 -> {
                        isPullRefreshing = true
                        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
                    }
                    1 -> {
                        isPullRefreshing = false
                        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = isLoadingShown(false)) }
                    }
                    2 -> {
                        isPullRefreshing = false
                        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = isLoadingShown(false)) }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                onRefreshStateChanged(phase)
            }
            is MessageListAction.MessageItemFavoriteIconClicked -> {
                val messageId = uiAction.itemId
                // The tap flips the isFlag8 value of the loaded message; a message not in the data
                // is ignored.
                val item = messageListData?.value?.messageIndexMap?.get(messageId)
                if (item != null) {
                    changeMark(
                        !item.isFlag8,
                        ItemFilter.MessageIds(false, listOf(messageId)),
                        MessageFilterOption.ALL,
                        false,
                    )
                    // The analytics value is 10 when the flag was set before the tap, and 9 when
                    // it was not.
                    accountId?.let { id ->
                        analytics.track(
                            SelectionState.Account2(id),
                            MessageOptionEvent(if (item.isFlag8) 10 else 9, 5),
                        )
                    }
                }
            }
            is MessageListAction.SelsaTiaButtonClicked -> {
                // Toggles the drafts panel and redraws it.
                isSelsaTiaExpanded = !isSelsaTiaExpanded
                stateLiveData.value?.let { stateLiveData.value = copyState(it, selsaTia = getSelectionStatus()) }
            }
            is MessageListAction.SelsaTiaDraftItemClicked -> {
                val accountId = accountId
                if (accountId != null) {
                    // The panel collapses before the draft opens.
                    isSelsaTiaExpanded = false
                    stateLiveData.value?.let { stateLiveData.value = copyState(it, selsaTia = getSelectionStatus()) }
                    selsaTiaOpener?.open(accountId, uiAction.messageId)
                }
            }
            is MessageListAction.SelsaTiaDraftItemCloseClicked -> {
                val accountId = accountId
                if (accountId != null) {
                    selsaTiaCloser?.close(accountId, uiAction.messageId)
                }
            }
        }
    }

    // Runs the swiped gesture on one message and then tracks it. Each acting branch stores
    // swipedMessageId, so the next redraw or a failure handler brings the row back.
    private fun onSwipeAction(swipe: MessageListAction.MessageItemSwipeGesture) {
        val item = swipe.item
        val folderId = item.folderId
        val swipeAction = swipe.gestureOption
        val isMarked = item.isMarked
        val messageId = item.messageId
        val isUnread = item.isUnread
        // Dispatch by the ordinal of the gesture option; ordinal 0 does nothing.
        when (swipeAction.ordinal) {
            0 -> Unit
            1 -> {
                swipedMessageId = messageId
                replyToMessage(messageId)
            }
            2 -> {
                swipedMessageId = messageId
                forwardMessage(messageId)
            }
            3 -> {
                swipedMessageId = messageId
                changeMark(!isMarked, ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL, false)
            }
            4 -> {
                swipedMessageId = messageId
                // isUnread is passed as the read value, so an unread message becomes read and a
                // read one becomes unread.
                changeRead(isUnread, ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL, false)
            }
            5 -> {
                swipedMessageId = messageId
                // Rows are redrawn before the folder picker opens.
                showMessages()
                openMoveScreen(ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL)
            }
            6 -> {
                // Folders in SyncTimings.SECONDARY_SYNC_LIST delete permanently. Elsewhere, folder
                // 10000 cancels sending and any other folder moves to trash.
                if (SyncTimings.SECONDARY_SYNC_LIST.contains(folderId)) {
                    swipedMessageId = messageId
                    deletePermanently(ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL)
                } else {
                    swipedMessageId = messageId
                    val selection = ItemFilter.MessageIds(false, listOf(messageId))
                    if (folderId == 10000L) {
                        cancelSending(selection, MessageFilterOption.ALL, null, null)
                    } else {
                        moveToTrash(selection, MessageFilterOption.ALL)
                    }
                }
            }
            7 -> {
                swipedMessageId = messageId
                deletePermanently(ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL)
            }
            8 -> {
                swipedMessageId = messageId
                // In folder 10003 the swipe moves the message out of it, and elsewhere into it.
                val toSpam = folderId != 10003L
                moveToSpam(toSpam, ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL)
            }
            // Opens the options sheet for the message, with a set of actions chosen by folder.
            9 -> {
                val accountId = accountId
                if (accountId != null) {
                    swipedMessageId = messageId
                    showMessages()
                    val messageItem = messageListData?.value?.messageIndexMap?.get(messageId)
                    if (messageItem != null) {
                        val folder = getFolderId()
                        // The screen's folder wins; without one, the message's own folder is used.
                        val currentFolderId = (if (folder.present) folder.get() else null) ?: messageItem.folderId
                        val isDraft = messageItem.isDraft
                        // Pin or unpin is offered depending on whether the message already counts
                        // as pinned.
                        val isPinned = pinnedMessagesStore.overlaps(accountId, messageItem.id)
                        val pinOption = if (isPinned) MessageAction.UNPIN else MessageAction.PIN
                        // Every set that has forward and reply leaves them out for drafts, except
                        // 10001. Folder 10002 offers only mark, unmark and permanent delete.
                        val collection: Collection<MessageAction> = when (currentFolderId) {
                            10001L -> listOf(
                                MessageAction.MOVE,
                                MessageAction.FORWARD,
                                MessageAction.REPLY,
                                pinOption,
                                MessageAction.DELETE,
                            )
                            10002L -> listOf(
                                MessageAction.MAKE_MARK,
                                MessageAction.MAKE_UNMARK,
                                MessageAction.DELETE_PERMANENTLY,
                            )
                            10003L -> listOfNotNull(
                                MessageAction.NOT_SPAM,
                                MessageAction.MOVE,
                                MessageAction.MAKE_READ,
                                MessageAction.MAKE_UNREAD,
                                if (!isDraft) MessageAction.FORWARD else null,
                                if (!isDraft) MessageAction.REPLY else null,
                                pinOption,
                                MessageAction.DELETE_PERMANENTLY,
                            )
                            10004L -> listOfNotNull(
                                MessageAction.RESTORE,
                                MessageAction.SPAM,
                                MessageAction.MAKE_READ,
                                MessageAction.MAKE_UNREAD,
                                if (!isDraft) MessageAction.FORWARD else null,
                                if (!isDraft) MessageAction.REPLY else null,
                                pinOption,
                                MessageAction.DELETE_PERMANENTLY,
                            )
                            20003L -> listOfNotNull(
                                MessageAction.MOVE,
                                MessageAction.SPAM,
                                MessageAction.MAKE_READ,
                                if (!isDraft) MessageAction.FORWARD else null,
                                if (!isDraft) MessageAction.REPLY else null,
                                pinOption,
                                MessageAction.DELETE,
                            )
                            else -> listOfNotNull(
                                MessageAction.MOVE,
                                MessageAction.SPAM,
                                MessageAction.MAKE_READ,
                                MessageAction.MAKE_UNREAD,
                                if (!isDraft) MessageAction.FORWARD else null,
                                if (!isDraft) MessageAction.REPLY else null,
                                pinOption,
                                MessageAction.DELETE,
                            )
                        }
                        // Sorted with MessageOptionComparator before display.
                        val options = collection.asSequence().sortedWith(MessageOptionComparator()).toList()
                        // The sheet displays the sorted list, and the result handler indexes the
                        // same sorted array stored in this bundle.
                        val args = bundleOf(
                            "message_option_list" to options.toTypedArray(),
                            "message_option_message_id" to messageItem.id,
                        )
                        // Saved so the sheet closes if this message disappears from the list.
                        moreOptionsMessageId = messageItem.id
                        postEffect(MessageScreenEvent.OpenMessageMoreOptions(options, args))
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Gesture ordinals 0 and 9 are not tracked. The others map to the action they ran, with
        // ordinal 5 tracked as RESTORE in folder 10004.
        val trackedOption: MessageAction? = when (swipeAction.ordinal) {
            1 -> MessageAction.REPLY
            2 -> MessageAction.FORWARD
            3 -> if (isMarked) MessageAction.MAKE_UNMARK else MessageAction.MAKE_MARK
            4 -> if (isUnread) MessageAction.MAKE_READ else MessageAction.MAKE_UNREAD
            5 -> if (folderId == 10004L) MessageAction.RESTORE else MessageAction.MOVE
            6 -> if (SyncTimings.SECONDARY_SYNC_LIST.contains(folderId)) {
                MessageAction.DELETE_PERMANENTLY
            } else {
                MessageAction.DELETE
            }
            7 -> MessageAction.DELETE_PERMANENTLY
            8 -> if (folderId == 10003L) MessageAction.NOT_SPAM else MessageAction.SPAM
            else -> null
        }
        val accountId = accountId
        // Tracked with source 1, and only when an account is known.
        if (accountId != null && trackedOption != null) {
            analytics.track(
                SelectionState.Account2(accountId),
                MessageOptionEvent(OptionAnalytics.code(trackedOption), 1),
            )
        }
    }

    // A menu id is tried as a toolbar item, then as a message action for the selection, then as a
    // filter option; names matching none are ignored.
    private fun onMenuItemSelected(name: String) {
        // valueOf throws for unknown names, and runCatching turns that into null.
        val menuItem = runCatching { ToolbarMenuItem.valueOf(name) }.getOrNull()
        if (menuItem != null) {
            onToolbarMenuItemClicked(menuItem)
            return
        }
        val option = runCatching { MessageAction.valueOf(name) }.getOrNull()
        if (option != null) {
            val tracker = selectionTracker
            // Turns the tracker into the selection the action runs on.
            val selection: ItemFilter? = if (tracker != null) {
                val base = tracker.source
                var toggled: Collection<Long> = tracker.selectedIds
                // With "all selected" the toggled ids are exclusions, otherwise they are the picked messages.
                when (base) {
                    is ItemFilter.All -> {
                        if (tracker.isBlackList) {
                            val excludedIds = buildList {
                                val excluded = base.blackIdList
                                if (excluded != null) {
                                    addAll(excluded)
                                }
                                addAll(toggled)
                            }
                            // For example, an All base excluding [1, 2] with toggled {5} becomes
                            // All excluding [1, 2, 5].
                            ItemFilter.All(base.blackFolderIdList, ArrayList(excludedIds))
                        } else {
                            ItemFilter.MessageIds(false, toggled.toList())
                        }
                    }
                    is ItemFilter.Folder -> {
                        if (tracker.isBlackList) {
                            val excludedIds = buildList {
                                val excluded = base.blackIdList
                                if (excluded != null) {
                                    addAll(excluded)
                                }
                                addAll(toggled)
                            }
                            ItemFilter.Folder(base.folderId, excludedIds)
                        } else {
                            ItemFilter.MessageIds(false, toggled.toList())
                        }
                    }
                    is ItemFilter.Thread -> {
                        if (tracker.isBlackList) {
                            val excludedIds = buildList {
                                val excluded = base.blackIdList
                                if (excluded != null) {
                                    addAll(excluded)
                                }
                                addAll(toggled)
                            }
                            ItemFilter.Thread(base.threadId, ArrayList(excludedIds))
                        } else {
                            ItemFilter.MessageIds(false, toggled.toList())
                        }
                    }
                    is ItemFilter.MessageIds -> {
                        if (tracker.isBlackList) {
                            // For an id list the exclusions are removed from the base ids, so base
                            // [1, 2, 3] with toggled {2} leaves [1, 3].
                            val remaining = ArrayList(base.idList)
                            remaining.removeAll(toggled)
                            toggled = remaining
                        }
                        ItemFilter.MessageIds(false, toggled.toList())
                    }
                    is ItemFilter.Search -> {
                        if (tracker.isBlackList) {
                            val excludedIds = buildList {
                                val excluded = base.blackIdList
                                if (excluded != null) {
                                    addAll(excluded)
                                }
                                addAll(toggled)
                            }
                            ItemFilter.Search(base.searchTerm, base.folderId, excludedIds)
                        } else {
                            ItemFilter.MessageIds(false, toggled.toList())
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
            // A tracker must exist here; requireNotNull throws otherwise.
            performOption(option, requireNotNull(selection), filterOption)
            // Selection mode ends after the action. The selection built above holds its own lists,
            // so clearing the tracker does not change it.
            toggleSelectionMode()
            showMessages()
            accountId?.let { id ->
                analytics.track(SelectionState.Account2(id), MessageOptionEvent(OptionAnalytics.code(option), 3))
            }
            return
        }
        val filter = runCatching { MessageFilterOption.valueOf(name) }.getOrNull()
        if (filter != null) {
            // A filter choice reloads the list.
            setFilterOption(filter, true)
            accountId?.let { id ->
                analytics.track(SelectionState.Account2(id), FilterSelectedEvent(filterAnalyticsCode(filter)))
            }
        }
    }

    // The picker gets the screen's selection, falling back to the action's own, plus the action's
    // selection, the current limit, the filter and the result key.
    fun openMoveScreen(selection: ItemFilter, filter: MessageFilterOption) {
        val navigation = MainScreenAction.FolderSelect(
            null,
            getSelection() ?: selection,
            selection,
            currentLimit,
            filter,
            getResultKey(),
        )
        navigateTo(navigator, navigation)
    }

    // Marks the selection read or unread; results go to onChangeResult.
    fun changeRead(read: Boolean, selection: ItemFilter, filter: MessageFilterOption, fromOptions: Boolean) {
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        actionJob = changeReadUseCase.invoke(viewModelScope, selection, filter, read) { result ->
            onChangeResult(result, selection, fromOptions, if (read) intArrayOf(2131886735, 2131886736) else intArrayOf(2131886751, 2131886752))
        }
    }

    // Rebuilds every row from the loaded container and writes one new state. Without data nothing
    // changes, and swipedMessageId is kept.
    fun showMessages() {
        val data = messageListData?.value ?: return
        val indexes: Collection<MessageIndex> = data.messageIndexMap.values
        // From here on the drafts panel may show.
        isListShown = true
        stateLiveData.update { state ->
            val folder = getFolderId()
            val folderId = if (folder.present) folder.get() else null
            // The provider's value is stored as threadId, and thread counts are added only when it
            // is null.
            val threadId = getOptionsProvider().value
            // Rows are built only when the folder id is present. Otherwise the list is empty.
            val items = if (folder.present) {
                indexes.map { index ->
                    val tracker = selectionTracker
                    // In black list mode the set holds the ids left out of the selection.
                    val isChecked = tracker != null && tracker.selectedIds.contains(index.id) != tracker.isBlackList
                    // Folders in primaryIds sort by mtime, others by ctime; a null mtime also
                    // falls back to ctime.
                    val sortTime = (if (SyncTimings.PRIMARY_SYNC_LIST.contains(index.folderId)) index.mtime else null) ?: index.ctime
                    // The thread count is kept only outside a thread and only above 1.
                    val threadCount = if (threadId == null && index.threadId != null) {
                        threadMessageCounts[index.threadId]?.takeIf { it > 1L }
                    } else {
                        null
                    }
                    // The seventh argument is true when there is no folder id or the folder is
                    // 20002 or 20003. Selection mode sets two flags, and the last argument is its
                    // negation.
                    MessageItem(
                        index.id, index.isFlag4, index.isFlag2, index.isFlag10, index.isFlag20, index.folderId,
                        folderId == null || folderId == 20002L || folderId == 20003L, sortTime, index.isFlag8,
                        index.isFlag40, isChecked, isSelectionMode, isSelectionMode, index.id == swipedMessageId,
                        index.id == pendingMessageId, index.regularAttachmentCount, index.threadId, threadCount,
                        index.briefId, highlightTerms, index.version, !isSelectionMode,
                    )
                }
            } else {
                emptyList()
            }
            // The first message is the scroll target; pendingScrollKey changes only when it does.
            val key = indexes.firstOrNull()?.let { MessageIdKey(it.id) }
            if (firstMessageId != key?.messageId) {
                pendingScrollKey = key
            }
            firstMessageId = key?.messageId
            // Empty texts apply only to an empty list.
            reduceState(
                indexes,
                copyState(
                    state,
                    isFabVisible = !indexes.isEmpty() && !isSelectionMode,
                    content = MessageItemListData(items, folderId, key),
                    emptyImageRes = if (indexes.isEmpty()) getEmptyImageRes() else null,
                    emptyTitleRes = if (indexes.isEmpty()) getEmptyTitleRes() else null,
                    isLoading = isLoadingShown(false),
                    selsaTia = if (isSelectionMode) ComposeState.GoneState.INSTANCE else getSelectionStatus(),
                ),
            ) as VS
        }
        // Cleared after building, so a swiped row keeps its swipe state for one redraw only.
        swipedMessageId = null
    }

    // Deletes permanently; results go through onMoveResult with the delete texts.
    fun deletePermanently(selection: ItemFilter, filter: MessageFilterOption) {
        stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = true) }
        actionJob = deletePermanentlyUseCase.invoke(viewModelScope, selection, filter) { result ->
            onMoveResult(result, selection, intArrayOf(2131886739, 2131886740, 2131886737, 2131886738))
        }
    }

    // Opens compose to reply to one message unless it is flagged malicious, in the same way as
    // forwardMessage.
    fun replyToMessage(messageId: Long) {
        showMessages()
        val isMalicious = messageListData?.value?.messageIndexMap?.get(messageId)?.isFlag40
        if (isMalicious.orFalse()) {
            postEffect(MessageScreenEvent.ShowMessageMaliciousWarning.INSTANCE)
            return
        }
        accountId?.let { id ->
            navigateTo(
                navigator,
                MainScreenAction.MessageCompose(ComposeOrigin.MESSAGES_LIST_REPLY, id, MessageSource.ReplySource(messageId, null, true)),
            )
        }
    }

    fun navigateTo(navigator: ComposeRouter, navigation: MainScreenAction) {
        // Open snackbars are dismissed before every navigation from this screen.
        postEffect(MessageScreenEvent.HideAllSnackbars.INSTANCE)
        navigator.push(navigation)
    }

    // Releases both containers to their hubs and drops all subscriptions. The other jobs live in
    // viewModelScope, which is cancelled when the view model is cleared.
    final override fun onCleared() {
        super.onCleared()
        folderNameSubscription?.dispose()
        messageListData?.let { messageListHub.register(it) }
        messagesSubscription?.dispose()
        conditionCounters?.let { conditionCountersHub.register(it) }
        countersSubscription?.dispose()
        folderNameSubscription = null
        messagesSubscription = null
        countersSubscription = null
        messagesLoadJob?.cancel()
    }

    // isChecked is the row's state before the tap, and the call flips it. An unchecked row becomes
    // selected by adding its id to a white list or removing it from a black list. For example,
    // white list {4} with unchecked row 7 gives {4, 7}.
    fun toggleMessageSelection(messageId: Long, isChecked: Boolean) {
        if (!isChecked) {
            val tracker = selectionTracker
            if (tracker != null) {
                if (tracker.isBlackList) {
                    tracker.selectedIds.remove(messageId)
                } else {
                    tracker.selectedIds.add(messageId)
                }
                tracker.saveSelectedIds()
            }
        } else {
            val tracker = selectionTracker
            if (tracker != null) {
                if (tracker.isBlackList) {
                    tracker.selectedIds.add(messageId)
                } else {
                    tracker.selectedIds.remove(messageId)
                }
                tracker.saveSelectedIds()
            }
        }
        // The select-all title and toolbar follow, and the selection bar is written last so it
        // replaces the default toolbar.
        stateLiveData.value?.let { stateLiveData.value = copyState(it, selectAllTitleRes = selectAllTitleRes()) }
        refreshToolbar()
        stateLiveData.update { state ->
            if (isSelectionMode) copyState(state, toolbar = Pair(buildSelectionToolbar(), null)) else state
        }
    }

    // Called at the end of every toggleSelectionMode with the new mode.
    open fun onSelectionModeChanged(isSelectionMode: Boolean) {}

    final override fun onViewReady() {
        // Reset and then toggled, so a restored selection mode runs all its state and effect
        // updates again.
        if (isSelectionMode) {
            isSelectionMode = false
            toggleSelectionMode()
        }
        val messages = messageListData?.value?.messageIndexMap
        // Data already loaded is shown again; otherwise a load starts.
        if (messages != null && messages.isNotEmpty()) {
            stateLiveData.value?.let { stateLiveData.value = copyState(it, isLoading = isLoadingShown(false)) }
            showMessages()
        } else {
            loadMessages()
        }
        // Counters load only when none have a value yet.
        if (conditionCounters?.value == null) {
            loadConditionCounters()
        }
        // Each settings change redraws the rows.
        observeListSettingsUseCase.observe(viewModelScope) { showMessages() }
        // The message actions chosen in the settings lead the selection toolbar.
        viewModelScope.launch { SettingsMessageActionObservePerform(observeListSettingsUseCase, viewModelScope, app.continuations.MainEffectHandler(7, this@AbstractMessageListPresenter)).perform() }
        // The swipe gesture settings are posted when they arrive, and then the rows redraw.
        syncStateObserver.invoke(viewModelScope) { result ->
            result.getOrNull()?.let { postEffect(MessageScreenEvent.SetupSwipeGestures(it)) }
            showMessages()
        }
    }

    // Stores and saves the filter, lets the subclass react and refreshes the title. reload is
    // false when a caller starts its own load.
    fun setFilterOption(filter: MessageFilterOption, reload: Boolean) {
        filterOption = filter
        savedStateHandle["message_filter_option"] = filter
        onFilterOptionChanged(filter)
        stateLiveData.value?.let { state ->
            val folder = getFolderId()
            stateLiveData.value = copyState(state, title = Pair(getSubtitle(), if (folder.present) folder.get() else null))
        }
        if (reload) {
            loadMessages()
        }
    }

    fun toggleSelectionMode() {
        isSelectionMode = !isSelectionMode
        savedStateHandle["is_selected_mode_on"] = isSelectionMode
        // Leaving selection mode resets the tracker to an empty white list and saves it.
        if (!isSelectionMode) {
            selectionTracker?.let {
                it.isBlackList = false
                it.selectedIds.clear()
                it.saveSelectedIds()
            }
        }
        stateLiveData.value?.let { state ->
            stateLiveData.value = copyState(
                state,
                isFabVisible = !isSelectionMode,
                selectAllTitleRes = selectAllTitleRes(),
                isFilterVisible = !isSelectionMode,
                selsaTia = if (isSelectionMode) ComposeState.GoneState.INSTANCE else getSelectionStatus(),
                isSelectionMode = isSelectionMode,
            )
        }
        // Swipes are off while selecting.
        postEffect(MessageScreenEvent.SetSwipeGesturesEnabled(!isSelectionMode))
        refreshToolbar()
        // Written after refreshToolbar, so the selection bar overrides whatever that call set.
        stateLiveData.update { state ->
            if (isSelectionMode) copyState(state, toolbar = Pair(buildSelectionToolbar(), null)) else state
        }
        onSelectionModeChanged(isSelectionMode)
    }

    // Records when the pause began and lets message taps through again.
    final override fun onPaused() {
        isPaused = true
        isOpeningMessage = false
        pausedAt = Clock.nowMillis()
    }

    // Each effect replaces the event LiveData value; createEvent wraps it in the subclass's event
    // type.
    fun postEffect(effect: MessageScreenEvent) {
        eventLiveData.value = createEvent(effect)
    }

    // Builds a new state with changes. Each parameter defaults to the state field it stands for,
    // so callers name only what changes.
    abstract fun copyState(
        state: VS,
        toolbar: Pair<ActionBarState, Long?> = state.actionBarModeWithFolderId,
        title: Pair<FormattedText, Long?> = state.headerNameWithFolderId,
        isRefreshing: Boolean = state.isHeaderFilterEnabled,
        isFabVisible: Boolean = state.isHeaderSelectVisible,
        isEmpty: Boolean = state.isHeaderSelectEnabled,
        content: MessageItemListData = state.messageItemListData,
        emptyImageRes: Int? = state.emptyDrawableResourceId,
        emptyTitleRes: Int? = state.emptyTextResourceId,
        selectAllTitleRes: Int? = state.selectAllTextResourceId,
        isFilterVisible: Boolean = state.isComposeButtonVisible,
        isLoading: Boolean = state.isLoadingShown,
        selsaTia: ComposeState = state.selsaTiaViewState,
        isSelectionMode: Boolean = state.isSelectModeEnabled,
    ): VS

    // Called after selection and data changes to rebuild the default toolbar.
    abstract fun refreshToolbar()

    abstract fun createEvent(effect: MessageScreenEvent): VE

    abstract fun getEmptyTitleRes(): Int?

    abstract fun getEmptyImageRes(): Int?

    abstract fun getFolderId(): Maybe<Long>

    // Passed to the folder picker as its result key.
    abstract fun getResultKey(): String

    abstract fun getSubtitle(): FormattedText

    // A null selection stops loadMessages, loadConditionCounters and message opening.
    abstract fun getSelection(): ItemFilter?

    abstract fun getScreenName(): ScreenName

    abstract fun getOptionsProvider(): Maybe.Present<Long?>

    // Origin handed to the pager when a message opens.
    open fun getFolderFilter(): MessageOrigin = MessageOrigin.MESSAGES_LIST_SCREEN

    // Wraps the first message id as the scroll target key.
    data class MessageIdKey(val messageId: Long)

    companion object {
        // copyState with defaults for Java callers: a set bit in mask keeps that field from state,
        // bit i standing for copyState's i-th field (0 toolbar ... 12 isSelectionMode). The title
        // (bit 1) and isEmpty (bit 4) are always kept.
        @JvmStatic
        fun copyState(
            presenter: AbstractMessageListPresenter<*, *, *>,
            state: MessageListState,
            toolbar: Pair<ActionBarState, Long?>?,
            isRefreshing: Boolean,
            isFabVisible: Boolean,
            content: MessageItemListData?,
            emptyImageRes: Int?,
            emptyTitleRes: Int?,
            selectAllTitleRes: Int?,
            isFilterVisible: Boolean,
            isLoading: Boolean,
            selsaTia: ComposeState?,
            isSelectionMode: Boolean,
            mask: Int,
        ): MessageListState {
            // The cast lets one Java entry serve any presenter type.
            @Suppress("UNCHECKED_CAST")
            val typed = presenter as AbstractMessageListPresenter<MessageListState, *, *>
            // toolbar, content and selsaTia must be non-null when their bit is clear. For example,
            // mask 0x420 keeps content and isLoading from state and takes all other fields from
            // the arguments.
            return typed.copyState(
                state,
                if (mask and 0x1 != 0) state.actionBarModeWithFolderId else toolbar!!,
                state.headerNameWithFolderId,
                if (mask and 0x4 != 0) state.isHeaderFilterEnabled else isRefreshing,
                if (mask and 0x8 != 0) state.isHeaderSelectVisible else isFabVisible,
                state.isHeaderSelectEnabled,
                if (mask and 0x20 != 0) state.messageItemListData else content!!,
                if (mask and 0x40 != 0) state.emptyDrawableResourceId else emptyImageRes,
                if (mask and 0x80 != 0) state.emptyTextResourceId else emptyTitleRes,
                if (mask and 0x100 != 0) state.selectAllTextResourceId else selectAllTitleRes,
                if (mask and 0x200 != 0) state.isComposeButtonVisible else isFilterVisible,
                if (mask and 0x400 != 0) state.isLoadingShown else isLoading,
                if (mask and 0x800 != 0) state.selsaTiaViewState else selsaTia!!,
                if (mask and 0x1000 != 0) state.isSelectModeEnabled else isSelectionMode,
            )
        }
    }
}
