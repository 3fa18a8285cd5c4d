/*
 * Backs a web view that shows a security settings page, holding its view state and one-off effects
 * and reacting to PageEvents from the fragment. On creation it fetches the page url data unless
 * the SavedStateHandle already holds it. matches then uses that data to route intercepted urls by
 * substring. Downloads are saved so that a storage-permission grant can run the last one again.
 * refreshAccount starts a flag update guarded by pendingJob, and logoutCoroutine then decides
 * whether to leave the settings screen or go back.
 */
package app.webpage

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.usecase.MailboxCountSummaryAction
import app.account.usecase.ToggleFlagUseCase
import app.compose.nav.ComposeRouter
import app.soldatro.BundleListener
import app.coroutine.ChannelFactory
import app.coroutine3.awaitCallback
import app.coroutine.launchSyncTask
import app.dispatch.ops.ActionDispatcher
import app.dispatch.ops.ActionInvoker
import app.dispatch.ops.StateActionHandler
import app.flow2.FetchPageAction
import app.flow2.WebContentDownloadLambda
import app.format2.StringMatcher
import app.message.read.IdProvider
import app.settings6.ApplicationStateUseCase
import app.settings6.ApplicationThemeGetter
import app.settings6.SecurityPageUrlPerform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import app.settings2.AccountSettings
import web.download.WebContentDownload
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import security.SecurityPageType
import ui.base.BaseViewModel
import app.ui.compat.ValueSetter
import kotlin.reflect.KProperty

class SecuritySettingsWebViewViewModel(
    savedStateHandle: SavedStateHandle,
    private val settings: SecurityPageType,
    @JvmField val navigator: ComposeRouter,
    private val sessionProvider: ApplicationStateUseCase,
    private val urlHandler: ApplicationThemeGetter,
    private val logoutUseCase: ToggleFlagUseCase,
    private val dispatcher: MailboxCountSummaryAction,
    private val downloader: FetchPageAction
) : BaseViewModel<SettingsSecurityWebViewViewState, PageEffect, PageEvent>(savedStateHandle), StringMatcher,
    BundleListener {
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which does no locking, so they must be read from
     * one thread only. Each builds its state once, and every later read returns that same
     * instance.
     */
    private val initialViewState by lazy(LazyThreadSafetyMode.NONE) { LoadingChipStateFactory(0).invoke() as SettingsSecurityWebViewViewState }
    private val errorViewState by lazy(LazyThreadSafetyMode.NONE) { IdleChipStateFactory(0).invoke() as SettingsSecurityWebViewViewState }
    // Kept as the Lazy itself: the url fetch callback (ActionDispatcher kind 4) reads it there.
    @JvmField val loadedViewState: Lazy<SettingsSecurityWebViewViewState> = lazy(LazyThreadSafetyMode.NONE) { SettingsSecurityWebViewViewState(true, false) }
    /**
     * Backed by the SavedStateHandle key "page_url_data" with null as default, so fetched data
     * survives recreation and init skips a second fetch.
     */
    @JvmField val pageUrlStore: ValueSetter<AccountSettings?> = ChannelFactory.savedState(
        savedStateHandle, null, "page_url_data"
    )
    private var pageUrlData: AccountSettings? by pageUrlStore
    private var pendingDownload: WebContentDownload? by ChannelFactory.savedState(
        savedStateHandle, null, "pending_download"
    )
    /**
     * Holds the running flag update from refreshAccount. While it is active, further refresh
     * requests are ignored.
     */
    @JvmField var pendingJob: Job? = null
    override fun handleAction(event: PageEvent) {
        when (event) {
            PageEvent.CloseClicked.INSTANCE -> navigator.goBack()
            // Refresh fetches the page url again through the same task and callback as init, even
            // when url data is already saved.
            PageEvent.RefreshClicked.INSTANCE -> launchSyncTask(
                viewModelScope, sessionProvider.account.ioDispatcher, consumer = ActionDispatcher(4, this),
                task = SecurityPageUrlPerform(
                    sessionProvider, pageUrl = settings
                )::invoke
            )

            PageEvent.PageLoadingStarted.INSTANCE -> stateLiveData.value = initialViewState
            // This is an equality check. A finished load that has not already reached the loaded
            // state, for example one still showing initialViewState, switches to errorViewState.
            PageEvent.PageLoadingFinished.INSTANCE -> if (stateLiveData.value != loadedViewState.value) {
                stateLiveData.value = errorViewState
            }

            is PageEvent.PageLoadingFailed -> {
                // Clearing the saved url data makes the next matches call take its null branch,
                // which shows the loading state and reopens the url through urlHandler.
                pageUrlData = null
                val loadedViewState = this.loadedViewState.value
                stateLiveData.value = loadedViewState
            }

            is PageEvent.PageDownloadRequest -> {
                val download = WebContentDownload(
                    event.url, event.userAgent, event.contentDisposition, event.mimeType
                )
                // The download is saved before it is launched and stays saved, so a later
                // WriteStoragePermissionGranted can run it again.
                pendingDownload = download
                launchSyncTask(
                    viewModelScope, downloader.cache.ioDispatcher, consumer = StateActionHandler(3, this),
                    task = WebContentDownloadLambda(downloader, download)::invoke
                )
            }

            // Runs the saved download once and clears it. With nothing saved, the user gets the
            // download error message instead.
            PageEvent.WriteStoragePermissionGranted.INSTANCE -> pendingDownload?.also { download ->
                pendingDownload = null
                launchSyncTask(
                    viewModelScope,
                    downloader.cache.ioDispatcher,
                    consumer = StateActionHandler(3, this),
                    task = WebContentDownloadLambda(downloader, download)::invoke
                )
            } ?: eventLiveData.post(PageEffect.ShowDownloadErrorMessage.INSTANCE)

            PageEvent.WriteStoragePermissionDenied.INSTANCE -> eventLiveData.post(
                PageEffect.ShowPermissionRequiredErrorDialog.INSTANCE
            )

            PageEvent.WriteStoragePermissionRequestFailed.INSTANCE -> eventLiveData.post(
                PageEffect.ShowDownloadErrorMessage.INSTANCE
            )

            PageEvent.DocumentPrintFailed.INSTANCE ->
                eventLiveData.post(PageEffect.ShowDocumentPrintErrorMessage.INSTANCE)
        }
    }

    /**
     * Example: a success with count 3 while user is still active discards the Settings screen, a
     * success with count 0 does nothing, and a failure goes back only while viewModelScope is
     * active. Because exceptionOrNull is null on success, a success never also goes back.
     */
    suspend fun logoutCoroutine(user: CoroutineScope) {
        val job = awaitCallback(dispatcher, viewModelScope)
        if (job.isSuccess && job.getOrThrow().count > 0) {
            if (user.isActive) navigator.discard(MainScreenAction.Settings.INSTANCE)
        }
        if (job.exceptionOrNull() != null) {
            if (viewModelScope.isActive) {
                navigator.goBack()
            }
        }
    }

    init {
        stateLiveData.value = initialViewState
        // The fetch runs only when nothing was restored from the SavedStateHandle, while the
        // loading state is set either way.
        if (pageUrlData == null) {
            launchSyncTask(
                viewModelScope, sessionProvider.account.ioDispatcher, consumer = ActionDispatcher(
                    4, this
                ), task = SecurityPageUrlPerform(sessionProvider, pageUrl = settings)::invoke
            )
        }
    }

    /**
     * Every branch returns true, so each url is claimed here. Checks run in the order email,
     * senderName, folder, signature, so a url containing both the email and the folder values only
     * goes back.
     */
    override fun matches(url: String): Boolean {
        val uiState = initialViewState
        // Without url data no routing is possible, so the loading state is shown and the url is
        // handed to urlHandler with an UrlOpenEffectFunction bound to it.
        val pageUrl = pageUrlData ?: run {
            stateLiveData.value = uiState
            urlHandler.getTheme(
                lifecycleOwner_ = viewModelScope,
                callback = UrlOpenEffectFunction(this, url)
            )
            return true
        }
        when {
            url.contains(pageUrl.email) -> {
                navigator.goBack()
                return true
            }

            // senderName refreshes with clear = true and folder with clear = false, and both use
            // the saved accountId.
            url.contains(pageUrl.senderName) -> {
                refreshAccount(pageUrl.accountId, true)
                return true
            }

            url.contains(pageUrl.folder) -> {
                refreshAccount(pageUrl.accountId, false)
                return true
            }

            url.contains(pageUrl.signature) -> {
                // A parse failure, or a missing query parameter named by addressName, posts
                // nothing, but the url is still claimed.
                val uri = try {
                    Uri.parse(url)
                } catch (e: Throwable) {
                    null
                }
                uri?.getQueryParameter(pageUrl.addressName)?.run {
                    eventLiveData.post(PageEffect.StartDocumentPrint(this))
                }
                return true
            }

            else -> {
                stateLiveData.value = uiState
                urlHandler.getTheme(
                    lifecycleOwner_ = viewModelScope,
                    callback = UrlOpenEffectFunction(this, url)
                )
                return true
            }
        }
    }

    private fun refreshAccount(accountId: Long, clear: Boolean) {
        // Returns early while a previous flag update is still active, so repeated taps start only
        // one job. A finished or null job lets a new one start.
        pendingJob?.takeIf { it.isActive }?.let { return }
        stateLiveData.value = initialViewState
        pendingJob = logoutUseCase.performFlag(
            viewModelScope,
            accountId,
            clear,
            ActionInvoker(6, this)
        )
    }

    override fun onBundle(bundle: Bundle) {
        // Forwards the received bundle unchanged as an auto-verify effect for the view.
        eventLiveData.post(PageEffect.PerformAutoVerifyEmailRequest(bundle))
    }

    interface ViewModelFactory : ui.base.ViewModelFactory<SecuritySettingsWebViewViewModel> {
        fun create(
            savedStateHandle: SavedStateHandle,
            settings: SecurityPageType
        ): SecuritySettingsWebViewViewModel
    }

    class ClearJobOnError(private val viewModel: SecuritySettingsWebViewViewModel) :
        (Throwable) -> Unit {
        /**
         * Clearing pendingJob lets the next refreshAccount call start a new flag update without
         * checking the old job.
         */
        override fun invoke(cause: Throwable) {
            viewModel.pendingJob = null
        }
    }

    /**
     * What ActionInvoker(6) launches once the flag update has succeeded: logoutCoroutine, run in
     * the launched scope.
     */
    class LogoutCoroutine(private val viewModel: SecuritySettingsWebViewViewModel) : suspend (CoroutineScope) -> Unit {
        /**
         * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
         * left null and not used.
         */
        constructor(
            viewModel: SecuritySettingsWebViewViewModel,
            @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
        ) : this(viewModel)

        /**
         * The launched scope is passed on as user, so the Settings discard is skipped once that
         * scope is no longer active.
         */
        override suspend fun invoke(scope: CoroutineScope) = viewModel.logoutCoroutine(scope)
    }

    companion object {
        // The saved page url property, for the url fetch callback (ActionDispatcher kind 4) that
        // stores the fetched url through pageUrlStore.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val delegatedProperties: Array<KProperty<Any?>> =
            arrayOf(SecuritySettingsWebViewViewModel::pageUrlData as KProperty<Any?>)
    }

    /** The state shown when the page could not be loaded, for the Java result callbacks. */
    fun errorViewState(): SettingsSecurityWebViewViewState = errorViewState
}
