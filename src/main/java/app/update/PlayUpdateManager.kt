/*
 * Checks Google Play for an app update, publishes the mapped result on a replaying shared flow and
 * sets the download state to Success when Play reports the update already downloaded. After every
 * check the next one is scheduled: after a fixed delay, or, when the check failed while offline,
 * once the network is active again. A new result from any handler cancels the pending recheck and
 * checks at once. Callers then start the Play update flow with an Available result, or complete an
 * update once it is downloaded.
 */
package app.update

import android.content.Context
import android.content.IntentSender
import app.exception.UpdateException
import network.NetworkStateProvider
import app.update.mapping.mapUpdateInfo
import app.update2.DownloadState
import app.update2.MemoryLevel
import app.update2.UpdateStateSource
import app.update4.AppUpdateResult
import app.update4.CoreApplicationUpdate
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestCompleteUpdate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * [UpdateManager] implementation backed by Google Play in-app updates.
 */
class PlayUpdateManager(
    context: Context,
    private val scope: CoroutineScope,
    private val connectivityProvider: NetworkStateProvider,
    private val updateCheckers: Set<UpdateResultHandler>,
) : UpdateManager {
    /**
     * Holds the most recently scheduled recheck, so a handler result can cancel it before checking
     * again.
     */
    private var updateJob: Job? = null

    /**
     * Falls back to the given context only when applicationContext is null.
     */
    private val updateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)

    // The last result replays, so a screen that starts observing after a check still gets it.
    private val eventChannel = MutableSharedFlow<UpdateStateSource>(1)
    /**
     * Exposed as a plain field to Java callers; getState returns this same object.
     */
    @JvmField
    val statusFlow = MutableStateFlow<DownloadState>(DownloadState.Idle.INSTANCE)

    init {
        // The first check finishes before the listener and the handler subscription start.
        scope.launch {
            checkUpdate()
            observeUpdateStatusDelegatesChanges()
        }
    }

    private fun observeUpdateStatusDelegatesChanges() {
        updateManager.registerListener(UpdateStateListener(this))
        updateCheckers.map { it.resultFlow }
            .merge()
            .onEach {
                // Cancelling first keeps a single pending recheck, because checkUpdate schedules a
                // new one.
                updateJob?.cancel()
                checkUpdate()
            }
            .launchIn(scope)
    }

    private suspend fun checkUpdate() {
        try {
            val updateInfo = updateManager.requestAppUpdateInfo()
            // Only DOWNLOADED sets Success here; other install statuses leave statusFlow
            // unchanged.
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                statusFlow.value = DownloadState.Success.INSTANCE
            }
            eventChannel.emit(mapUpdateInfo(updateInfo, updateCheckers))
            scheduleAvailabilityCheckByTimeout()
        } catch (e: Throwable) {
            // Rethrown so that cancelling updateJob stops the check instead of being reported as a
            // failed check.
            if (e is CancellationException) throw e
            // Play check failed: report the highest availability known to the delegates
            val result: UpdateStateSource = if (updateCheckers.isEmpty()) {
                AppUpdateResult.NotAvailable.INSTANCE
            } else {
                // awaitResult is awaited for each handler in turn, so one handler that has no
                // result yet delays this emit.
                CoreApplicationUpdate(updateCheckers.maxOf { it.awaitResult() })
            }
            eventChannel.emit(result)
            // Online failures retry after the fixed delay; offline failures wait for connectivity
            // instead.
            if (connectivityProvider.networkState().value.isActive) {
                scheduleAvailabilityCheckByTimeout()
            } else {
                scheduleAvailabilityCheckByConnection()
            }
        }
    }

    private fun scheduleAvailabilityCheckByTimeout() {
        updateJob = scope.launch {
            delay(AVAILABILITY_CHECK_TIMEOUT)
            checkUpdate()
        }
    }

    private fun scheduleAvailabilityCheckByConnection() {
        updateJob = scope.launch {
            // Wait until the device is connected again
            connectivityProvider.networkState().map { it.isActive }.first { it }
            checkUpdate()
        }
    }

    override fun getState(): MutableStateFlow<DownloadState> {
        return statusFlow
    }

    override fun getStateFlow(): MutableSharedFlow<UpdateStateSource> {
        return eventChannel
    }

    override suspend fun checkUpdateAvailability() {
        // Completing is allowed only after a DOWNLOADED status was seen; otherwise
        // requestCompleteUpdate is never called.
        if (statusFlow.value != DownloadState.Success.INSTANCE) {
            throw UpdateException("There is no downloaded application update")
        }
        updateManager.requestCompleteUpdate()
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun startUpdateFlow(activity: androidx.fragment.app.FragmentActivity, requestCode: Int, updateInfo: UpdateStateSource): Boolean {
        // Any other result, such as NotAvailable or CoreApplicationUpdate, returns false without
        // starting a flow.
        if (updateInfo !is AppUpdateResult.Available) {
            return false
        }

        // A critical status gets the blocking IMMEDIATE update; every other Available status gets
        // FLEXIBLE.
        val isUrgent = updateInfo.status == MemoryLevel.AVAILABLE_CRITICAL
        val updateOptions = AppUpdateOptions.defaultOptions(
            if (isUrgent) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        )
        // Returns whether Play started the flow; the result arrives through requestCode in the
        // activity.
        return updateManager.startUpdateFlowForResult(updateInfo.appUpdateInfo, activity, updateOptions, requestCode)
    }

    companion object {
        /** Time between two checks while Play answers; the choice of this build, one hour. */
        private const val AVAILABILITY_CHECK_TIMEOUT = 60 * 60 * 1000L
    }
}
