/*
 * Tracks whether an update is available for this build, based on a config property. The init
 * coroutine resolves the status once and re-resolves it whenever the store signals that this
 * property changed. resolveStatus derives a MemoryLevel, stores it under the mutex, and emits a
 * Unit signal only when the level changes. awaitResult waits for the initial job and then reads
 * the stored level under the lock.
 */
package app.update3

import app.flow.chunk.orFalse
import app.mail.config.BasePropertyStore
import app.mail.config.ConfigProperty
import app.update.UpdateResultHandler
import app.update2.MemoryLevel
import app.update2.MemoryLevel.AVAILABLE_CRITICAL
import app.update2.MemoryLevel.AVAILABLE_MAJOR
import app.update2.MemoryLevel.NOT_AVAILABLE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig

class ApplicationUpdateStatusDelegate(
    scope: CoroutineScope,
    private val versionCode: Int,
    store: BasePropertyStore,
    property: ConfigProperty<ApplicationUpdateConfig>
) : UpdateResultHandler {

    private val mutex = Mutex()

    /**
     * A replay of one hands the latest change signal to new collectors.
     */
    private val statusFlow = MutableSharedFlow<Unit>(1, 1)
    private var status = NOT_AVAILABLE

    private var job: Job? = null

    init {
        // launchIn starts the collector as its own job in scope, so launched finishes after the
        // first resolveStatus, and awaitResult never waits on later updates.
        val launched = scope.launch {
            store.scope().filter { it == property }
                .onEach {
                    resolveStatus(store.fetch(property))
                }
                .launchIn(scope)
            resolveStatus(store.fetch(property))
        }
        // Clearing job once the launch ends lets awaitResult skip the join afterwards.
        launched.invokeOnCompletion {
            job = null
        }
        job = launched
    }

    override fun getResultFlow() = statusFlow

    override suspend fun awaitResult(): MemoryLevel {
        job?.join()
        return mutex.withLock {
            status
        }
    }

    private suspend fun resolveStatus(config: ApplicationUpdateConfig) {
        // Critical when the force update targets this build, major when the optional one does.
        val status = run {
            val versionCode = versionCode
            var status = AVAILABLE_CRITICAL
            config.forceUpdate.run {
                // A threshold at or above this build matches. With threshold 120 and build 118 the
                // result is critical, and a null threshold counts as no match.
                val forceThresholdSatisfied = thresholdBuildNumber?.let {
                    it >= versionCode
                }?.orFalse() ?: false

                val isForceUpdateEnforced = specificBuildNumberSet?.contains(
                    versionCode
                ).orFalse()

                // The optional rules are checked only when neither force rule matches. With
                // optional threshold 130, build 125 gives AVAILABLE_MAJOR, while build 131 with no
                // listed set gives NOT_AVAILABLE.
                if (!forceThresholdSatisfied && !isForceUpdateEnforced) {
                    status = AVAILABLE_MAJOR
                    config.optionalUpdate.run {
                        val optionalThreshold = thresholdBuildNumber?.let {
                            it >= versionCode
                        }.orFalse()

                        val isOptionalUpdateEnforced = specificBuildNumberSet?.contains(
                            versionCode
                        ).orFalse()

                        if (!optionalThreshold && !isOptionalUpdateEnforced) {
                            status = NOT_AVAILABLE
                        }
                    }
                }
            }
            status
        }
        mutex.withLock {
            // Emitting only on change spares collectors repeated signals for the same level.
            if (status != this@ApplicationUpdateStatusDelegate.status) {
                this@ApplicationUpdateStatusDelegate.status = status
                statusFlow.tryEmit(Unit)
            }
        }
    }
}
