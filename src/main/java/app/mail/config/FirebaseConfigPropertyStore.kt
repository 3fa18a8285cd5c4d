/*
 * Serves configuration values from a FirebaseRemoteConfig instance that FirebaseConfigFetcher
 * prepares through an AsyncReadOnlyProperty on the blocking dispatcher. Construction launches a
 * first fetch, and a successful fetch activates the fetched values. A failed fetch schedules
 * another after fetchTimeout milliseconds, repeating until one succeeds. Properties whose keys
 * change in realtime reach subscribers through updates.
 */
package app.mail.config

import android.util.Log
import app.async.AsyncReadOnlyProperty
import app.concurrent.DispatcherSet
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FirebaseConfigPropertyStore(
    context: FirebaseApp,
    fetchInterval: Long,
    val fetchTimeout: Long,
    val coroutineScope: CoroutineScope,
    dispatcherSet: DispatcherSet,
    config: Iterable<*>,
) : BasePropertyStore(dispatcherSet), KeyResolver {

    val remoteConfig: FirebaseRemoteConfig by AsyncReadOnlyProperty(
        scope = coroutineScope + dispatcherSet.blockingDispatcher,
        getter = FirebaseConfigFetcher<FirebaseRemoteConfig>(
            context = context,
            config = config,
            fetchInterval = fetchInterval,
            handler = this,
        ),
    )

    // properties indexed by the keys they declare
    val cache: Lazy<Map<String, List<ConfigProperty<*>>>> = lazy {
        // A property declaring several keys appears in each key's list; the index is built once,
        // on first access.
        val propertiesByKey = HashMap<String, MutableList<ConfigProperty<*>>>()
        for (property in config) {
            for (key in (property as ConfigProperty<*>).valueTypes.keys) {
                propertiesByKey.getOrPut(key) { ArrayList() }.add(property)
            }
        }
        propertiesByKey
    }

    /**
     * There is no replay and room for 64 buffered items; beyond that the oldest is dropped, so
     * tryEmit never fails.
     */
    val updates: MutableSharedFlow<ConfigProperty<*>> = MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST)

    val self = this

    init {
        // Runs after the initializers above, so cache and updates exist before the first fetch
        // starts.
        coroutineScope.launch {
            requestFetch(self)
        }
    }

    override fun resolve(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun retryPolicy(): FirebaseConfigPropertyStore = self

    override fun scope(): MutableSharedFlow<ConfigProperty<*>> = updates

    companion object {
        suspend fun scheduleFetch(config: FirebaseConfigPropertyStore) {
            // With fetchTimeout 5000 the retry starts five seconds after the failure, in a new
            // coroutine on the store's scope.
            delay(config.fetchTimeout)
            config.coroutineScope.launch {
                requestFetch(config)
            }
        }

        private suspend fun requestFetch(config: FirebaseConfigPropertyStore) {
            val task = config.remoteConfig.fetch()
            val result = runCatching { task.await() }
            // Only after a successful fetch are the fetched values activated.
            if (result.isSuccess) {
                config.remoteConfig.activate()
            }
            if (result.exceptionOrNull() != null) {
                scheduleFetch(config)
            }
        }
    }
}
