/*
 * Backs the main activity: it turns the account-wide state into a root screen, routes intents and
 * notification actions to screens, and serves the screens below as the host for minimized drafts,
 * pinned and selected messages, undoable operations and alerts. The init block starts long-running
 * collectors in viewModelScope, and their callbacks feed back into this object. Three observable
 * properties form a chain: currentGeneralState sets rootScreen, and rootScreen's observer resets
 * the router and flushes queued intents and logout events unless a reservation holds them. Results
 * reach the activity through stateLiveData and eventLiveData, and most of this state is also
 * written to SavedStateHandle so it survives process death. Most router calls are preceded by an
 * event that dismisses open bottom sheets.
 */
package net.calrarex.mail.presentation.activity.main

import callbacks.OnAttachmentsSelected
import callbacks.OnFilterChanged
import callbacks.OnSelectionChanged
import app.state.bind.FlowProvider
import accounts.AccountChangesTask
import app.account.usecase.AccountObserveSelectedIdUseCase
import accounts.CancelPreloadTask
import accounts.PreloadController
import accounts.PreloadScheduleTask
import accounts.PreloadScheduler
import app.account.usecase.AccountSetSelectedIdUseCase
import app.storage3.StorageSpaceObserver
import app.storage3.schedule
import app.logout.LogoutHandler
import app.logout.LogoutHandlerFactory
import app.logout.LogoutTarget
import app.format2.SingleLiveEvent
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bottomsheet.MultiReadBottomSheetState
import app.compose.host.AccountResolver
import app.compose.host.ComposeHost
import app.compose.host.ComposeListener
import app.compose.host.ComposeNavigator
import app.compose.nav.ComposeRouter
import app.compose.nav.RouterOwner
import app.continuations.AbstractMailEvent
import app.continuations.ActivityStateContinuation
import app.continuations.IntentReceiveContinuation
import app.continuations.MailChangeHandler
import app.continuations.NotificationsPermissionRequestResultAction
import app.continuations.ReadModifyMessageAction
import app.filetype.NavigationAction
import app.format2.FormattedText
import app.async.CancelData
import app.continuations.ModificationCancelObserverContinuation
import app.filetype.ActionState
import app.message.read.SizeAndStateFunction
import viewmodel.DraftActionsViewModel
import viewmodel.MessageActionsViewModel
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.messages.MessageOrigin
import app.model2.AccountState
import pinnedmessages.PinnedMessagesSavedState
import ui.base.BaseViewModel
import ui.base.ViewModelAssistedFactory
import collections.ObservableQueue
import app.format2.PendingLiveData
import app.compose.ComposeOrigin
import app.compose.source.MessageSource
import app.coroutine.ChannelFactory
import app.domain.folder.ContactCountUseCase
import app.alert.di.AlertByIdProvider
import app.alert.di.SetHandledCoroutine
import app.alert.di.AlertPresenterHolder
import app.alert.di.MailboxEventObserveCoroutine
import app.notify2.GetPermissionRequestedUseCase
import app.notify2.CountQuery
import app.notify2.ItemQuery
import app.notify2.perform
import app.lock.LockKeyProvider
import app.lock.ObserveEventContinuation
import app.continuations.ForwardingAddressHandler
import app.settings6.OrientationLockLoader
import app.settings6.OrientationLockObserver2
import app.dispatch.ops.ViewQueryAction
import app.alert.AlertCallback
import drafts.DraftSaveTask
import drafts.DraftSaver
import drafts.DraftSyncTask
import drafts.DraftSyncer
import folders.MinimizedDraft
import folders.SelectedMessage
import host.LogoutEventsHost
import host.MessageEventsHost
import host.PendingActionsHost
import app.intent.IntentActionHandler
import java.util.Collections
import java.util.LinkedList
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logout.LogoutEvents
import logout.LogoutEventsTask
import app.async.EmailAddress
import app.async.Clock
import mainmodel.AccountChangesCallback
import mainmodel.AccountChangesFilter
import mainmodel.AccountsChangedCallback
import mainmodel.DraftSyncCallback
import mainmodel.DraftsSavedCallback
import mainmodel.InAppSendCancelledClicked
import mainmodel.IntentHandled
import mainmodel.IntentReceived
import mainmodel.MailboxUpdatedCallback
import mainmodel.MainUiState
import mainmodel.MessageEventsTask
import mainmodel.NetworkStateCallback
import mainmodel.OnboardingShownCallback
import mainmodel.OperationFailedCallback
import mainmodel.PendingScreenChanged
import mainmodel.PreloadCancelledCallback
import mainmodel.PreloadMailboxCallback
import mainmodel.PreloadStateCallback
import mainmodel.RefreshMailboxes
import mainmodel.ReturnToAccount
import mainmodel.SaveDrafts
import mainmodel.SplashFinished
import mainmodel.UndoOperation
import app.mailbox.MailboxEventEntity
import messagelist.MessageEventsListener
import messages.MessageRepository
import minimized.MinimizedDraftsCloser
import minimized.MinimizedDraftsDelegate
import minimized.MinimizedDraftsDelegateFactory
import minimized.MinimizedDraftsFinder
import minimized.MinimizedDraftsObserver
import minimized.MinimizedDraftsOpener
import minimized.MinimizedDraftsSaver
import minimized.MinimizedDraftsUpdater
import multiselect.SelectionObserver
import app.continuations.LogoutEventHandler
import app.mail.MessageIndex
import app.welmetia.AppWelmeTiaHelper
import app.welmetia.HelperFactory
import app.welmetia.MessageBatchAction
import app.welmetia.MessageFlowSource
import app.welmetia.MessageLoader
import app.welmetia.MessageRangeCheck
import app.welmetia.MessageUpdater
import navigation.ProgressIndicator
import app.dispatch.ops.ActionDispatcher
import app.dispatch.ops.ActionDispatcher2
import app.dispatch.ops.ActionInvoker
import app.model2.LogoutEvent
import net.calrarex.mail.common.model.notify.NotifyCloudEvent
import net.calrarex.mail.model.NotifyActionType
import network.NetworkObserveTask
import app.state.bind.ValueProvider
import notifications.MailboxMonitor
import notifications.MailboxMonitorTask
import tutorial.TutorialStatusSetUseCase
import app.tutorial2.TutorialStatusManager
import operations.OperationController
import operations.OperationControllerFactory
import startup.PendingActions
import startup.PendingActionsProvider
import app.model.MessageAction
import net.calrarex.mail.common.model.tutorial.TutorialStatus
import app.coroutine.launchSyncTask
import app.coroutine3.awaitCallback7
import validation.NotificationChecks

/**
 * Implements many host interfaces so that screens and fragments can reach one object for pending
 * actions, compose navigation, minimized drafts and multi-select. Most overrides pass straight
 * through to minimizedDrafts, multiSelect, operationController or the router.
 */
class MainViewModel(
    savedStateHandle: SavedStateHandle,
    private val router: ComposeRouter,
    val notifier: ComposeRouter,
    val progressIndicator: ProgressIndicator,
    val intentHandler: IntentActionHandler,
    networkObserver: ValueProvider,
    onLogoutEvent: LogoutEvents,
    onLoginEvent: LockKeyProvider,
    onScreenEvent: OrientationLockLoader,
    val draftSyncer: DraftSyncer,
    val draftSaver: DraftSaver,
    val accountRepository: AccountSetSelectedIdUseCase,
    accountsObserver: AccountObserveSelectedIdUseCase,
    accountChanges: FlowProvider,
    val preloadController: PreloadController,
    preloadScheduler: PreloadScheduler,
    val scheduler: StorageSpaceObserver,
    mailboxUpdater: AlertPresenterHolder,
    val pushRegistration: GetPermissionRequestedUseCase,
    val mailboxMonitor: MailboxMonitor,
    preloadMailbox: ItemQuery,
    val newMessageHandler: CountQuery,
    val mailboxEventHandler: AlertByIdProvider,
    val contactCount: ContactCountUseCase,
    val messageRepository: MessageRepository,
    alertDelegateFactory: LogoutHandlerFactory,
    operationControllerFactory: OperationControllerFactory,
    minimizedDraftsFactory: MinimizedDraftsDelegateFactory,
    multiSelectFactory: HelperFactory,
    val onboardingManager: TutorialStatusSetUseCase,
    val onboardingStorage: TutorialStatusManager,
) : BaseViewModel<MainUiState, MainViewAction, AbstractMailEvent>(savedStateHandle),
    AlertCallback,
    PendingActionsProvider,
    MessageEventsHost,
    MessageActionsViewModel,
    DraftActionsViewModel,
    LogoutEventsHost,
    MinimizedDraftsObserver,
    MinimizedDraftsUpdater,
    MinimizedDraftsCloser,
    MinimizedDraftsOpener,
    MinimizedDraftsSaver,
    MinimizedDraftsFinder,
    AccountResolver,
    ComposeHost,
    ComposeListener,
    ComposeNavigator,
    PendingActionsHost,
    MessageRangeCheck,
    SelectionObserver,
    MessageLoader,
    MessageUpdater,
    MessageBatchAction,
    MessageFlowSource,
    // The host an attachment list pushed as a screen of its own finds (as Home's finds HomeViewModel).
    OnAttachmentsSelected,
    OnSelectionChanged,
    OnFilterChanged,
    RouterOwner {

    // When this is non-null, onViewReady shows the shared error snackbar each time the view
    // becomes ready.
    var pendingError: Throwable? = null
    // When true, processBatch adds messages but does not mark the multi-read tutorial step as
    // completed.
    var isOnboardingSuppressed = false
    // Set by PendingScreenChanged. openPendingScreen shows the pinned messages dialog for it, but
    // only when its account matches pendingAccountId.
    var pendingMessage: PinnedMessagesSavedState? = null
    // A bottom sheet state set by PendingScreenChanged. openPendingScreen reopens it when its
    // account matches and clears it together with pendingMessage.
    @JvmField
    var pendingMessageId: MultiReadBottomSheetState? = null
    var pendingJob: Job? = null
    // The account that openPendingScreen and ReturnToAccount act on. While it is null, both do
    // nothing.
    var pendingAccountId: Long? = null

    // Created in viewModelScope. The init block turns its errors into logout dialogs, and
    // onAlertDismissed lets it handle every dismissed alert before this class looks at the key.
    val alertDelegate: LogoutHandler = alertDelegateFactory.createHandler(viewModelScope, null)

    // Logout events restored from the saved state
    val pendingActionsSaved: ObservableQueue<LogoutEvent> = LinkedList(
        savedStateHandle.get<ArrayList<LogoutEvent>>("pending_logout_event_list") ?: emptyList()
    ).let { queue -> ObservableQueue(queue) { savedStateHandle["pending_logout_event_list"] = ArrayList(queue) } }

    // Screens subscribe to this through observeLogoutEvents, and each receives the logout events
    // it carries.
    val logoutEvent = PendingLiveData<LogoutEvent>()

    // Holds the cancel data that cancelOperation queues. It is keyed by the operation id that the
    // snackbar later returns inside UndoOperation.
    val operationController: OperationController = operationControllerFactory.create(viewModelScope, savedStateHandle)

    // START, SUCCESS or FAILURE of the undo the cancel snackbar runs; the message lists show it.
    val refreshSignal = MutableSharedFlow<ActionState>()

    // While this is true, flushPendingActions returns at once, so intents and logout events stay
    // queued. Assigning the same value again is ignored. A release from true to false flushes
    // immediately, but only if Home is already the root. The value is saved last, so a reservation
    // outlives process death.
    private var isPendingActionsReserved: Boolean by Delegates.observable(
        savedStateHandle.get<Boolean>("is_pending_actions_reserved") ?: false
    ) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable

        if (!newValue && rootScreen == MainScreenAction.Home.INSTANCE) {
            flushPendingActions()
        }

        savedStateHandle["is_pending_actions_reserved"] = newValue
    }

    // Restored from saved state, but assigning this property does not write the saved key. The
    // callers that need the value to persist write "pending_intent_action" themselves.
    var pendingIntent: NavigationAction? = savedStateHandle.get<NavigationAction>("pending_intent_action")

    // Each change of the account-wide state picks the root screen. For example, a HasAccounts
    // state arriving while Upgrade is the root sets rootScreen to Home, and the rootScreen
    // observer then flushes. A LockedAccountState shows Lock and leaves pending work queued.
    var currentGeneralState: AccountState? by Delegates.observable(
        savedStateHandle.get<AccountState>("last_handled_general_state")
    ) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable

        when (newValue) {
            is AccountState.HasAccountsState, is AccountState.LockedAccountState -> {
                // A locked account gets the Lock screen only. Pending actions are not flushed and
                // no pending screen is opened until an unlocked HasAccounts state arrives.
                if (newValue is AccountState.LockedAccountState) {
                    progressIndicator.hide()
                    // The unlock needs no follow-up: the unlocked state that comes next sets Home.
                    rootScreen = MainScreenAction.Lock(app.navigation.NavigationAction.DoNothingAction.instance)
                } else {
                    // Multi-select availability is recomputed here because it depends on this very
                    // state being HasAccounts.
                    stateLiveData.value?.let { stateLiveData.value = it.copy(isMultiSelectAvailable = isMultiSelectAvailable()) }

                    val accountsEntryPoint = rootScreen
                    val mainScreen = MainScreenAction.Home.INSTANCE
                    // If Home is already the root, assigning it again would not fire the
                    // rootScreen observer, so the flush is called directly. Otherwise the observer
                    // flushes when the root changes to Home.
                    if (accountsEntryPoint == mainScreen) {
                        flushPendingActions()
                    } else {
                        rootScreen = mainScreen
                    }

                    // Runs after the root is settled, so the pending message sheet or pinned
                    // dialog opens on top of Home.
                    openPendingScreen()
                }
            }

            is AccountState.NoAccountsState -> {
                // Notifications are cleared first, before the snackbars, the dialog and
                // multi-select are dropped for the ended session.
                eventLiveData.value = MainViewAction.ClearNotifications.instance
                // No session is left: its snackbars and the draft close dialog go.
                eventLiveData.value = MainViewAction.HideAllSnackbars.instance
                eventLiveData.value = MainViewAction.HideSelsaTiaDraftCloseDialog()
                stateLiveData.value?.let { stateLiveData.value = it.copy(isMultiSelectAvailable = false) }

                // A null root means the app has just started, so Login (no way back) becomes the
                // root. Otherwise Login is routed on top of the current stack while progress shows.
                val currentRootScreen = rootScreen
                if (currentRootScreen == null) {
                    progressIndicator.hide()
                    rootScreen = MainScreenAction.Login(false, null, null)
                } else {
                    // Progress stays visible while Login sits above the old stack. The progress
                    // indicator is hidden on Lock, on Upgrade and on a fresh Login root.
                    progressIndicator.show()
                    val accountsScreen = MainScreenAction.Login(false, null, null)
                    eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
                    router.push(accountsScreen)
                }
            }

            is AccountState.UpgradingState -> {
                // While the app upgrades, multi-select is turned off and Upgrade replaces the
                // whole stack as the root.
                stateLiveData.value?.let { stateLiveData.value = it.copy(isMultiSelectAvailable = false) }

                progressIndicator.hide()
                rootScreen = MainScreenAction.Upgrade.INSTANCE
            }

            is AccountState.UpdateRequiredState -> {
                // Only an event is sent here. The root screen and the saved screens stay as they
                // are.
                eventLiveData.value = MainViewAction.ShowApplicationForceUpdateScreen.instance
            }

            else -> Unit
        }

        // Saved after the transition is handled, including for Initializing and unlisted states,
        // which leave the screens as they are.
        savedStateHandle["last_handled_general_state"] = newValue
    }

    // Every change dismisses the bottom sheets, resets the router to the new root and saves it. If
    // Login becomes the root while a LoginAction is pending, that action is replaced by a copy
    // with the flag set to true and then flushed. The first change away from null also starts
    // draft sync once.
    var rootScreen: MainScreenAction? by Delegates.observable(
        savedStateHandle.get<MainScreenAction>("root_screen")
    ) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable

        eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
        router.resetAndShow(newValue)

        savedStateHandle["root_screen"] = newValue

        // A pending LoginAction counts only when the new root is Login. Any other pending intent
        // waits for Home.
        val isLoginAfterAddAccount = newValue is MainScreenAction.Login && pendingIntent is NavigationAction.LoginAction
        if (isLoginAfterAddAccount) {
            (pendingIntent as? NavigationAction.LoginAction)?.let { pendingIntent = NavigationAction.LoginAction(it.email, true) }
        }

        if (newValue is MainScreenAction.Home || isLoginAfterAddAccount) {
            flushPendingActions()
        }

        // A change from null to a root happens at most once per instance, so draft sync starts
        // only once. A root restored from saved state is handled in init instead.
        if (oldValue == null) {
            viewModelScope.launch(block = DraftSyncTask(draftSyncer, DraftSyncCallback(0, this), null))
        }
    }

    // Stored in saved state under "is_not_enough_space". Every button of the not-enough-space
    // dialog except the settings button sets it back to false.
    var isNotEnoughSpace: Boolean by ChannelFactory.savedState(savedStateHandle, false, "is_not_enough_space")
    // Set when the user is sent to the device storage settings. onResumed uses it once to schedule
    // the storage check again.
    private var isWaitingForEnoughSpace: Boolean by ChannelFactory.savedState(savedStateHandle, false, "is_waiting_for_enough_space")

    val isStarted = true

    // Released in onCleared together with the multi-select helper.
    val minimizedDrafts: MinimizedDraftsDelegate = minimizedDraftsFactory.create(viewModelScope, savedStateHandle)
    // Holds the pinned and selected message lists per account. It is cleared in onCleared.
    val multiSelect: AppWelmeTiaHelper = multiSelectFactory.create(viewModelScope)

    // Only whether this list is empty is read here, by isMultiSelectAvailable and by
    // openPendingScreen.
    var multiSelectItems: List<SelectedMessage> = emptyList()

    // Fires Unit after each IntentHandled action has been routed. Observers subscribe through
    // observeIntentHandled.
    val pendingEvents = SingleLiveEvent<Unit>()

    init {
        // The splash stays enabled only on a start with no restored account state. For example, a
        // fresh launch has a null currentGeneralState, so isEnabled is true until SplashFinished
        // clears it.
        stateLiveData.value = MainUiState(
            isEnabled = currentGeneralState == null,
            isMultiSelectAvailable = false,
            workingQueuesCount = 0,
        )

        // A root screen restored from saved state never passes a null old value to the observer,
        // so draft sync starts here for it, before the first general state can set a root.
        if (rootScreen != null) {
            viewModelScope.launch(block = DraftSyncTask(draftSyncer, DraftSyncCallback(0, this), null))
        }

        // Network state changes are reported to NetworkStateCallback for as long as the view model
        // lives.
        viewModelScope.launch(block = NetworkObserveTask(networkObserver, NetworkStateCallback(0, this)))

        val logoutScope = viewModelScope
        // Logout events are collected on the IO dispatcher of the logout source. The same
        // viewModelScope is passed into the task so it can launch further work.
        logoutScope.launch(
            onLogoutEvent.dispatchers.ioDispatcher,
            block = LogoutEventsTask(onLogoutEvent, logoutScope, LogoutEventHandler(0, this)),
        )

        // Lock key events are collected on the IO dispatcher of their store and forwarded to
        // ForwardingAddressHandler.
        viewModelScope.launch(onLoginEvent.store.ioDispatcher) {
            ObserveEventContinuation(onLoginEvent, ForwardingAddressHandler(0, this@MainViewModel))()
        }

        viewModelScope.launch {
            // Receives the view model scope plus the scope of this launch, and reports through
            // ViewQueryAction with kind 2.
            OrientationLockObserver2(onScreenEvent, viewModelScope, ViewQueryAction(2, this@MainViewModel))(this)
        }

        // Each error is cast to LogoutTarget and shown as the account logout dialog for that
        // target.
        alertDelegate.errors
            .onEach { eventLiveData.value = MainViewAction.ShowAccountLogoutDialog(it as LogoutTarget) }
            .launchIn(viewModelScope)

        // Account changes pass through AccountChangesFilter before AccountChangesCallback acts on
        // them.
        viewModelScope.launch(block = AccountChangesTask(accountChanges, AccountChangesFilter(), AccountChangesCallback(this)))

        // An update that remote config forces (a critical one) blocks the app with the force update screen.
        accountChanges.source.observeUpdateState()
            .onEach { if (it.state == app.update2.MemoryLevel.AVAILABLE_CRITICAL) eventLiveData.value = MainViewAction.ShowApplicationForceUpdateScreen.instance }
            .launchIn(viewModelScope)

        // A mutable holder handed to PreloadStateCallback. It lives as long as this collection, so
        // a value can carry over from one emission to the next.
        val lastPreloadState = Ref.ObjectRef<Any?>()
        viewModelScope.launch(
            preloadScheduler.dispatchers.io,
            block = PreloadScheduleTask(preloadScheduler, PreloadStateCallback(lastPreloadState, this), null),
        )

        // Mailbox event updates go to MailboxUpdatedCallback, which runs inside viewModelScope.
        viewModelScope.launch { MailboxEventObserveCoroutine(mailboxUpdater, MailboxUpdatedCallback(this@MainViewModel))() }

        // The in-app events of new, sent and cancelled messages, for as long as the view model lives.
        viewModelScope.launch { preloadMailbox.perform(PreloadMailboxCallback(0, this@MainViewModel)) }

        // Push registration reports its outcome as a Result<Boolean> to MailChangeHandler. It runs
        // again when the notifications permission is granted.
        pushRegistration.invoke(viewModelScope, MailChangeHandler(0, this) as (Result<Boolean>) -> Unit)
        // Changes to the selected account id are delivered to AccountsChangedCallback.
        accountsObserver.perform(viewModelScope, AccountsChangedCallback(0, this))
    }

    // Suspends the caller while the folder id is passed to contactCount within viewModelScope.
    suspend fun selectFolder(folderId: Long) {
        contactCount.awaitCallback7(viewModelScope, folderId)
    }

    // The collection runs in the owner's lifecycleScope, so it is cancelled when that owner is
    // destroyed rather than when the view model is cleared.
    override fun observeMessageEvents(owner: LifecycleOwner, listener: MessageEventsListener) {
        owner.lifecycleScope.launch(block = MessageEventsTask(this, listener, null))
    }

    // The folder is selected only after the account selection succeeds. A null folder keeps the
    // current folder. For example, (5, 0) selects account 5 and then folder 0, while a failed
    // account change skips the folder.
    fun changeSelectedAccountAndFolder(accountId: Long, folderId: Long?) {
        viewModelScope.launch {
            val result = accountRepository.awaitCallback7(viewModelScope, accountId)
            if (result.isSuccess && folderId != null) {
                selectFolder(folderId)
            }
        }
    }

    // An intent is dropped while the account is locked. It is kept in memory while there is no
    // root screen. Otherwise the handler maps it to screens: an empty list does nothing, and a
    // non-empty list hides snackbars, dismisses sheets and shows the screens in order through
    // notifier.
    fun handleIntentAction(action: NavigationAction) {
        if (currentGeneralState is AccountState.LockedAccountState) return

        if (rootScreen == null) {
            pendingIntent = action
            return
        }

        viewModelScope.launch {
            val screens = intentHandler.handle(action)
            if (screens.isNotEmpty()) {
                eventLiveData.value = MainViewAction.HideAllSnackbars.instance
                eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
                notifier.showSequence(*screens.toTypedArray())
            }
        }
    }

    // The cancel data is kept until the snackbar's button undoes it (UndoOperation) or it expires.
    override fun cancelOperation(text: FormattedText, accountId: Long, cancelData: CancelData) {
        // The id returned by the enqueue links the snackbar to the queued cancel data, so that
        // UndoOperation can find it later.
        val operationId = operationController.enqueue(accountId, cancelData)
        eventLiveData.value = MainViewAction.ShowCancelSnackbar(operationId, text)
    }

    override fun observe(owner: LifecycleOwner, collector: SizeAndStateFunction) {
        // The continuation is created inside the owner's lifecycleScope and receives this view
        // model together with the collector.
        owner.lifecycleScope.launch { ModificationCancelObserverContinuation(this@MainViewModel, collector) }
    }

    // Handles the pending intent first and then each queued logout event. The intent is cleared
    // before it is handled, so if handleIntentAction stores it again (because there is no root
    // yet), that new value survives.
    fun flushPendingActions() {
        if (isPendingActionsReserved) return

        val pendingActionIntent = pendingIntent
        if (pendingActionIntent != null) {
            savedStateHandle["pending_intent_action"] = null
            pendingIntent = null
            handleIntentAction(pendingActionIntent)
        }

        // Each queued logout event opens the login screen for its account
        while (!pendingActionsSaved.isEmpty()) {
            // A null poll skips to the loop condition, which checks the queue again.
            val pendingActionCloud = pendingActionsSaved.poll() ?: continue
            // The address must split into exactly two parts. One without "@" gives a single part,
            // and one with two "@" gives three, and either fails the require with
            // IllegalArgumentException. Both parts are trimmed.
            val addressParts = pendingActionCloud.email.split("@")
            require(addressParts.size == 2)
            val accountName = addressParts[0].trim()
            val accountHost = addressParts[1].trim()
            EmailAddress(accountName, accountHost)
            val reason = pendingActionCloud.reason
            // The true flag, the local part of the address and the logout reason are passed to the
            // Login screen that is pushed for this account.
            val action = MainScreenAction.Login(true, accountName, reason)
            eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
            router.push(action)
        }
    }

    // Needs a pending account and an unlocked HasAccounts state, and otherwise returns without
    // touching the pending values. The message sheet is checked before the pinned dialog.
    fun openPendingScreen() {
        val accountId = pendingAccountId ?: return
        if (currentGeneralState !is AccountState.HasAccountsState) return

        // With no multi-select items, a pending pinned dialog is dropped before anything is shown.
        if (multiSelectItems.isEmpty()) {
            pendingMessage = null
        }

        val messageScreen = pendingMessageId
        if (messageScreen != null) {
            val messageAccountId = messageScreen.accountId
            // For example, with pendingAccountId 7, a sheet for account 7 is shown and a sheet for
            // account 3 is silently dropped.
            if (accountId == messageAccountId) {
                eventLiveData.value = MainViewAction.ShowWelmeTiaBottomSheetFragment(
                    messageScreen.savedStateBundle,
                    messageScreen.origin,
                    messageAccountId,
                    messageScreen.condition,
                    messageScreen.filterOption,
                    messageScreen.currentMessageId,
                    messageScreen.awaitForMessages,
                    messageScreen.limit,
                )
            }
            // Both values are cleared after the sheet, so the pinned dialog branch below cannot
            // also run in the same call.
            pendingMessage = null
            pendingMessageId = null
        }

        val draft = pendingMessage
        if (draft != null) {
            if (accountId == draft.accountId) {
                eventLiveData.value = MainViewAction.ShowPinnedMessagesDialogFragment(accountId)
            }
            // Cleared even when the accounts differ, so a mismatched pending dialog is never shown
            // later.
            pendingMessage = null
            pendingMessageId = null
        }
    }

    override fun overlaps(accountId: Long, messageId: Long): Boolean {
        return multiSelect.contains(accountId, messageId)
    }

    // True only when items exist and the state is HasAccounts. A locked, upgrading or logged-out
    // state gives false.
    fun isMultiSelectAvailable(): Boolean {
        if (multiSelectItems.isNotEmpty()) {
            if (currentGeneralState is AccountState.HasAccountsState) {
                return true
            }
        }
        return false
    }

    override fun navigate(screen: MainScreenAction) {
        eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
        // Pushes on top of the current stack, unlike a change of rootScreen, which resets the
        // stack.
        router.push(screen)
    }

    override fun getRouter(): ComposeRouter {
        return router
    }

    override fun resolve(accountId: Long): Long {
        // Returns whatever the minimized drafts delegate maps this account id to.
        return minimizedDrafts.resolveDraftId(accountId)
    }

    override suspend fun refresh(accountId: Long, messageId: Long): Result<Unit> {
        // Removes the message from the account's multi-select list. The snackbar text depends on
        // success, a failure uses the same resource as the other failures in this class, and the
        // result is returned unchanged.
        val result = multiSelect.removeMessage(accountId, messageId)
        val message = MainViewAction.ShowSnackbar(FormattedText.ResourceIdText(if (result.isSuccess) 2131886845 else 2131886298))
        eventLiveData.value = message

        return result
    }

    // Hands the caller the pending intent and every queued logout event, and leaves both empty.
    // Unlike flushPendingActions, nothing is routed here.
    @SuppressLint("BuildListAdds")
    override fun takePendingActions(): PendingActions {
        val intent = pendingIntent
        if (intent != null) {
            savedStateHandle["pending_intent_action"] = null
            pendingIntent = null
        }

        val items = buildList {
            while (!pendingActionsSaved.isEmpty()) {
                pendingActionsSaved.poll()?.let { add(it) }
            }
        }

        return PendingActions(intent, items)
    }

    override fun observeLogoutEvents(owner: LifecycleOwner, onEvent: (LogoutEvent) -> Unit) {
        // The observer is bound to the owner's lifecycle, as usual for LiveData.
        logoutEvent.observe(owner, Observer(onEvent))
    }

    override fun observe(accountId: Long): Flow<List<MinimizedDraft>> {
        // Returns the minimized drafts of one account as a flow from the delegate.
        return minimizedDrafts.observeMinimizedDrafts(accountId)
    }

    // Returns null when the delegate finds no minimized draft for the pair.
    override fun findMinimizedDraft(accountId: Long, messageId: Long): Long? {
        return minimizedDrafts.findMinimizedDraft(accountId, messageId)
    }

    override fun releasePendingActions() {
        // Through the isPendingActionsReserved observer, this flushes right away when Home is the
        // root.
        isPendingActionsReserved = false
    }

    override fun observeIntentHandled(owner: LifecycleOwner, onHandled: (Unit) -> Unit) {
        pendingEvents.observe(owner, Observer(onHandled))
    }

    // Button actions are ignored. All alert handling happens when the alert is dismissed.
    override fun onAlertAction(key: String, prefix: String?, value: Bundle?) = Unit

    override fun onAlertDismissed(key: String, prefix: String?, value: Bundle?) {
        // The logout handler gets the first chance. If it consumes the command, nothing else runs.
        // Otherwise the key selects the dialog and the prefix selects the button.
        if (alertDelegate.handleCommand(key, prefix, value)) return

        when (key) {
            "not_enough_space" -> {
                when (prefix) {
                    "not_enough_space_settings" -> {
                        // isNotEnoughSpace stays true here. The flag makes onResumed reschedule
                        // the storage check after the user returns from the settings.
                        isWaitingForEnoughSpace = true
                        eventLiveData.value = MainViewAction.OpenDeviceStorageSettings.instance
                    }

                    "not_enough_space_continue" -> {
                        isNotEnoughSpace = false
                        eventLiveData.value = MainViewAction.HideNotEnoughSpaceDialog()
                    }

                    "not_enough_space_account_options" -> {
                        isNotEnoughSpace = false

                        val accountsCount = value?.getInt("not_enough_space_account_count", 1) ?: 1
                        // One account or several, their options are on the accounts settings screen.
                        val notificationAction = MainScreenAction.SettingsAccounts.INSTANCE

                        eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
                        router.push(notificationAction)
                    }

                    "not_enough_space_cancel_preload" -> {
                        isNotEnoughSpace = false

                        // Cancels preloading on the preload controller's IO dispatcher and reports
                        // to PreloadCancelledCallback.
                        launchSyncTask(
                            viewModelScope,
                            preloadController.dispatchers.io,
                            PreloadCancelledCallback(0),
                            CancelPreloadTask(preloadController, null),
                        )
                    }
                }
            }

            "minimized_draft_close" -> {
                when (prefix) {
                    "minimized_draft_close_remove" -> {
                        // Bundle.getLong returns 0 for a missing key, so these values are null
                        // only when the bundle itself is null.
                        val accountId = value?.getLong("account_id")
                        val messageId = value?.getLong("message_id")

                        if (accountId != null && messageId != null) {
                            // Removal suspends, so it runs in viewModelScope. Saving is a plain
                            // call.
                            viewModelScope.launch {
                                minimizedDrafts.removeMinimizedDraft(accountId, messageId)
                            }
                        }
                    }

                    "minimized_draft_close_save" -> {
                        val accountId = value?.getLong("account_id")
                        val messageId = value?.getLong("message_id")

                        if (accountId != null && messageId != null) {
                            minimizedDrafts.saveMinimizedDraft(accountId, messageId)
                        }
                    }
                }
            }

            "maintenance" -> {
                if (value != null) {
                    // From Android 13 (TIRAMISU) onward the typed getParcelable is used. Older
                    // releases use the untyped overload.
                    val mailboxEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value.getParcelable("mailbox_event", MailboxEventEntity::class.java)
                    } else {
                        value.getParcelable<MailboxEventEntity>("mailbox_event")
                    }
                    if (mailboxEvent != null) {
                        // The time is taken at dismissal and passed with the event to
                        // SetHandledCoroutine, which runs in the mailbox handler's own scope.
                        val time = Clock.nowMillis()
                        mailboxEventHandler.scope.launch {
                            SetHandledCoroutine(mailboxEventHandler, time, mailboxEvent)()
                        }
                    }
                }
            }
        }
    }

    override fun observeSelection(accountId: Long): Flow<List<SelectedMessage>> {
        // Each index from the account's list is turned into a SelectedMessage carrying that
        // account id and the message id.
        return multiSelect.getState(accountId).map { messages -> messages.map { SelectedMessage(accountId, it.id) } }
    }

    override fun observeMessages(folderId: Long): Flow<List<MessageIndex>> = multiSelect.getState(folderId)

    override fun pinnedMessages(accountId: Long): Flow<List<MessageIndex>> = multiSelect.getState(accountId)

    override fun updateMinimizedDraft(accountId: Long, oldMessageId: Long, newMessageId: Long) {
        // The minimized draft of this account is moved from the old message id to the new one.
        minimizedDrafts.updateMinimizedDraft(accountId, oldMessageId, newMessageId)
    }

    override fun saveMinimizedDraft(accountId: Long, messageId: Long) {
        minimizedDrafts.saveMinimizedDraft(accountId, messageId)
    }

    // The pinned sheet's Unpin all: removes every pinned message of the account.
    override suspend fun loadMessage(accountId: Long): Result<Unit> {
        // The snackbar text reflects the outcome of removing all messages, and the result is
        // returned as is.
        val result = multiSelect.removeAllMessages(accountId)
        val success = MainViewAction.ShowSnackbar(FormattedText.ResourceIdText(if (result.isSuccess) 2131886841 else 2131886298))
        eventLiveData.value = success

        return result
    }

    override fun reservePendingActions() {
        // Holds intents and logout events until releasePendingActions is called.
        isPendingActionsReserved = true
    }

    override suspend fun processBatch(accountId: Long, messageId: Long): Result<Unit> {
        // Adds the message to the account's multi-select list. A failure shows the shared failure
        // text and skips the tutorial update.
        val result = multiSelect.addMessage(accountId, messageId)
        val isFailure = result.isFailure
        eventLiveData.value = MainViewAction.ShowSnackbar(FormattedText.ResourceIdText(if (!isFailure) 2131886844 else 2131886298))

        if (!isFailure && !isOnboardingSuppressed) {
            // Marks the MULTI_READ_MESSAGE_FAB tutorial step as completed and reports to
            // OnboardingShownCallback.
            launchSyncTask(
                viewModelScope,
                EmptyCoroutineContext,
                OnboardingShownCallback(0, this),
                onboardingManager.perform(MessageAction.MULTI_READ_MESSAGE_FAB, TutorialStatus.Completed()),
            )
        }

        return result
    }

    override fun close(accountId: Long, messageId: Long) {
        // Uses the same keys that onAlertDismissed reads back under "minimized_draft_close".
        val extras = bundleOf(
            "account_id" to accountId,
            "message_id" to messageId,
        )

        eventLiveData.value = MainViewAction.ShowSelsaTiaDraftCloseDialog(extras)
    }

    override fun open(accountId: Long, messageId: Long) {
        // Opens the compose screen to edit this message, with SELSATIA as the origin and true as
        // the edit source flag.
        val entryPoint = MainScreenAction.MessageCompose(ComposeOrigin.SELSATIA, accountId, MessageSource.EditSource(messageId, true))
        eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
        router.push(entryPoint)
    }

    override fun onCleared() {
        // The parent is cleared first, and then the minimized drafts delegate and the multi-select
        // helper are released.
        super.onCleared()

        minimizedDrafts.release()
        multiSelect.clear()
    }

    override fun onViewReady() {
        val error = pendingError
        if (error != null) {
            eventLiveData.value = MainViewAction.ShowSnackbar(FormattedText.ResourceIdText(2131886298))
        }
    }

    // Each action from the activity is handled here. A notification action is dropped when
    // NotificationChecks.isActual rejects its event.
    override fun handleAction(action: AbstractMailEvent) {
        when (action) {
            is SplashFinished -> {
                val handshakeState = stateLiveData.value
                // Runs only once: after isEnabled is false, later SplashFinished actions change
                // nothing.
                if (handshakeState != null && handshakeState.isEnabled) {
                    stateLiveData.value = handshakeState.copy(isEnabled = false)
                }
            }

            is IntentHandled -> {
                when (val cloudEvent = action.action) {
                    is NavigationAction.NotifyCloudAction -> {
                        val updateEvent = cloudEvent.event
                        if (updateEvent is NotifyCloudEvent.NewMessage) {
                            // For a new-message push, the Unread action selects folder 20003. Any
                            // other action keeps the current folder.
                            val folderId = if (cloudEvent.action is NotifyActionType.Unread) 20003L else null

                            changeSelectedAccountAndFolder(updateEvent.accountId, folderId)
                            pendingEvents.value = Unit

                            val messageId = updateEvent.id
                            // The message id is processed on the handler's own scope and IO
                            // dispatcher, not in viewModelScope.
                            newMessageHandler.scope.launch(newMessageHandler.dispatchers.ioDispatcher) {
                                newMessageHandler.perform(messageId)
                            }
                        }
                    }

                    is NavigationAction.InboxAction -> {
                        // An inbox intent selects the account and folder 0.
                        changeSelectedAccountAndFolder(cloudEvent.accountId, 0L)
                        pendingEvents.value = Unit
                    }

                    is NavigationAction.UnreadAction -> {
                        viewModelScope.launch { IntentReceiveContinuation(this@MainViewModel) }
                        pendingEvents.value = Unit
                    }

                    is NavigationAction.UnsupportedAction -> {
                        pendingEvents.value = Unit
                    }

                    else -> Unit
                }
            }

            is IntentReceived -> {
                // Deferred intents wait until an unlocked account and a root screen exist
                val event = action.action
                // For example, an active intent that arrives while the account is locked is saved
                // and stored until a later flush. An inactive intent goes straight to
                // handleIntentAction, which may drop it or keep it only in memory.
                if (event.isActive && (currentGeneralState !is AccountState.HasAccountsState || rootScreen == null)) {
                    savedStateHandle["pending_intent_action"] = event
                    pendingIntent = event
                    return
                }
                handleIntentAction(event)
            }

            is ReadModifyMessageAction -> {
                val event = action.event.takeIf { NotificationChecks.isActual(it) } ?: return

                changeSelectedAccountAndFolder(event.accountId, null)
                val mainScreen = MainScreenAction.Home.INSTANCE
                eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
                // The stack is reset to Home before the pager is pushed, so going back from the
                // single message returns to Home.
                router.resetTo(mainScreen)

                val messagesIds = Collections.singletonList(event.messageId)
                val selectedMessages = ItemFilter.MessageIds(false, messagesIds)
                val messagesListEntryPoint = MainScreenAction.MessagesPager(
                    MessageOrigin.PUSH_NOTIFICATION,
                    event.accountId,
                    selectedMessages,
                    MessageFilterOption.ALL,
                    event.messageId,
                    true,
                    null,
                )
                router.push(messagesListEntryPoint)
            }

            is InAppSendCancelledClicked -> {
                val event = action.notification.takeIf { NotificationChecks.isActual(it) } ?: return
                val accountId = event.accountId

                changeSelectedAccountAndFolder(accountId, null)
                val mainScreen = MainScreenAction.Home.INSTANCE
                eventLiveData.value = MainViewAction.DismissWelmeTiaBottomSheets(true)
                router.resetTo(mainScreen)

                // The false flag here differs from the true that open passes for a minimized
                // draft.
                val composeEntryPoint = MessageSource.EditSource(event.messageId, false)
                val entryPoint = MainScreenAction.MessageCompose(ComposeOrigin.IN_APP_NOTIFICATION_SEND_CANCELLED_EDIT, accountId, composeEntryPoint)
                router.push(entryPoint)
            }

            is UndoOperation -> {
                // The operation's outcome is split across three callbacks, each bound to the
                // operation id: ActionDispatcher (kind 2) for completion, ActionInvoker, and
                // OperationFailedCallback.
                val undoneCallback = ActionDispatcher(2, this)
                val operationId = action.operationId
                operationController.observe(
                    operationId,
                    undoneCallback,
                    ActionInvoker(operationId, this),
                    OperationFailedCallback(operationId, this),
                )
            }

            is RefreshMailboxes -> {
                // Runs in the mailbox monitor's own scope on its IO dispatcher.
                mailboxMonitor.scope.launch(
                    mailboxMonitor.dispatchers.io,
                    block = MailboxMonitorTask(mailboxMonitor, null),
                )
            }

            is SaveDrafts -> {
                // Saves drafts on the draft saver's IO dispatcher and reports to
                // DraftsSavedCallback.
                launchSyncTask(
                    viewModelScope,
                    draftSaver.dispatchers.io,
                    DraftsSavedCallback(0, this),
                    DraftSaveTask(draftSaver, null),
                )
            }

            // Shows the pinned messages dialog again for the pending account, if there is one.
            ReturnToAccount -> {
                pendingAccountId?.let { eventLiveData.value = MainViewAction.ShowPinnedMessagesDialogFragment(it) }
            }

            is PendingScreenChanged -> {
                // Only records the values. They are shown later by openPendingScreen, once an
                // account state allows it.
                pendingMessage = action.draft
                pendingMessageId = action.message
            }

            is NotificationsPermissionRequestResultAction -> {
                // Once granted, push registration runs again; a refusal leaves it as it is.
                if (action.isGranted) {
                    pushRegistration.invoke(viewModelScope, MailChangeHandler(0, this) as (Result<Boolean>) -> Unit)
                }
            }
        }
    }

    override fun onResumed() {
        // Runs once per visit to the storage settings, because the flag is cleared before the
        // check is scheduled.
        if (isWaitingForEnoughSpace) {
            isWaitingForEnoughSpace = false
            scheduler.schedule(viewModelScope, ActivityStateContinuation(0, this))
        }
    }

    // The assisted factory that builds this view model with its saved state handle.
    interface Factory : ViewModelAssistedFactory<MainViewModel>

    // The orientation the lock setting last asked for. The observer (ViewQueryAction kind 2)
    // stores it here before it posts RequestOrientation to the activity.
    @JvmField
    var selectedAccount: app.settings2.OrientationState? = null
}
