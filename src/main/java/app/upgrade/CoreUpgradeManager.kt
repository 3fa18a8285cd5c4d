package app.upgrade

import app.concurrent.DispatcherSet
import app.keyvaluestorage.KeyValueStorageMapper
import app.update.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Entry point that is responsible for managing upgrading the stores.
 *
 * @param scope The scope in which the upgrade coroutines are launched.
 * @param dispatchers The dispatcher set used for coroutines created throughout the lifecycle of
 * this object.
 * @param buildNumber The build number of the running application.
 * @param preferences The store instance used for preferences.
 * @param handlerProvider The provider of [UpgradeSource] objects that will be used to perform store
 * related upgrades.
 */
internal class CoreUpgradeManager(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val buildNumber: Int,
    private val preferences: KeyValueStorageMapper,
    @JvmField val handlerProvider: dagger.Lazy<UpgradeSource>
) : UpgradeController {
    /** The job launched by [start] that starts the upgrade. */
    private var startJob: Job? = null

    /** The job that is capturing the last time upgrade was run. */
    private var upgradeJob: Deferred<Result<Unit>>? = null

    /** The update state that should be communicated to user interface to reflect upgrading. */
    val state: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateState.INACTIVE)

    /** @see UpgradeController.getScope */
    override fun getScope(): MutableStateFlow<UpdateState> = state

    /**
     * The upgrade source that will be used to resolve the work required to support a data store
     * specific upgrade(s).
     */
    private val handlers =
        lazy { handlerProvider.get() }

    /** The lock that is used to guard against concurrent creation of [upgradeJob]. */
    private val mutex = Mutex()

    /** @see UpgradeManager.start */
    override fun start() {
        startJob = scope.launch(dispatchers.computeDispatcher) {
            upgradeJob?.let {
                if (it.isActive) return@launch
            }
            // The check is repeated under the lock because another start call may have created the
            // job after the unlocked check.
            mutex.lock()
            try {
                if (upgradeJob?.isActive != true) {
                    upgradeJob = async { runUpgrades() }
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    /** @see UpgradeController.runUpgrade */
    override suspend fun runUpgrade(): Result<Unit> {
        // Joining first ensures upgradeJob has been assigned before it is read; the launch also
        // completes only after its async child does.
        startJob?.join()
        upgradeJob
            ?: return Result.failure(UpgradeException("Upgrade has not been started"))
        return upgradeJob!!.await()
    }

    /** Coroutine method resolving and performing any require data store upgrades. */
    private suspend fun runUpgrades(): Result<Unit> = runCatching {
        try {
            // Make sure there is a range of build numbers to run upgrades for.
            val nuance = findPendingRange() ?: return@runCatching

            // Run the upgrades for the specified range.
            runRangeHandlers(nuance)
        } finally {
            // Reflect an upgrade is no longer active.
            state.value = UpdateState.INACTIVE
        }
    }

    /**
     * Coroutine method resolving any pending upgrades for the consuming application.
     */
    private suspend fun findPendingRange(): IntProgression? {
        // Load the state of user preferences for upgrades.
        val handledBuildNumber =
            preferences.getInt(
                "upgrade_manager.build_number_upgrade_handled"
            )

        // If the manager has not been initialized, initialize it with the current build number.
        if (handledBuildNumber == 0) {
            // First run stores the current build, so no upgrades run for it.
            markBuildNumberHandled(buildNumber)
            return null
        }

        // For example, handled 40 with build 43 gives 41..43; a stored value equal to or above the
        // build gives no range.
        return if (handledBuildNumber in 1 until buildNumber) {
            handledBuildNumber + 1..buildNumber step 1
        } else {
            null
        }
    }

    /**
     * Coroutine method that handles running all defined handlers for the specified [range].
     */
    private suspend fun runRangeHandlers(range: IntProgression) {
        var lastHandledVersion: Int? = null
        for (buildNumberToHandle in range) {
            val groupsForVersion = handlers
                .value
                .getUpgradeGroups(buildNumberToHandle)
            if (groupsForVersion.isEmpty()) {
                continue
            }
            state.value = UpdateState.ACTIVE
            for (group in groupsForVersion) {
                val deferredResults = group.map {
                    // Groups run in list order, and a group is finished before the next one
                    // starts; an exception from any migrate ends the loop before this build is
                    // recorded, and runCatching turns it into a failed result.
                    coroutineScope { async { it.migrate() } }
                }

                deferredResults.awaitAll()
            }
            // Recording after each build means a later run resumes after the last build whose
            // groups all completed.
            markBuildNumberHandled(buildNumberToHandle)
            lastHandledVersion = buildNumberToHandle
        }

        // Record the end of the range unless it was already recorded as the last handled version.
        if (lastHandledVersion == null || lastHandledVersion != range.last) {
            markBuildNumberHandled(range.last)
        }
    }

    /**
     * Coroutine method that updates the stored build number handled to be the specified
     * [handledBuildNumber].
     */
    private suspend fun markBuildNumberHandled(handledBuildNumber: Int) {
        // Waits for the write so each recorded build is stored before the next step.
        preferences.putIntAsync(handledBuildNumber, "upgrade_manager.build_number_upgrade_handled").join()
    }
}
