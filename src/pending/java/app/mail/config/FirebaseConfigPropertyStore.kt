package app.mail.config

import B2.n_2
import C3.B_2
import android.util.Log
import app.async.AsyncReadOnlyProperty
import app.concurrent.DispatcherSet
import app.tasks.awaitCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FirebaseConfigPropertyStore(
    context: u3.e_2,
    fetchInterval: Long,
    val fetchTimeout: Long,
    val coroutineScope: CoroutineScope,
    dispatcherSet: DispatcherSet,
    config: A5.x_2,
) : BasePropertyStore(dispatcherSet), KeyResolver {

    /**
     * The fetcher gets this store so its update listener can read cache and push to updates.
     */
    val remoteConfig: k4.h_2 by AsyncReadOnlyProperty(
        owner = coroutineScope + dispatcherSet.blockingDispatcher,
        getter = FirebaseConfigFetcher<Any>(
            context = context,
            config = config,
            fetchInterval = fetchInterval,
            handler = this,
        ),
    )

    // properties indexed by the keys they declare
    val cache: Lazy<Map<String, List<ConfigProperty<*>>>> = lazy {
        // A property appears under every key it declares, and a key can list several properties.
        // Built once, on first access.
        val propertiesByKey = HashMap<String, MutableList<ConfigProperty<*>>>()
        for (property in config.s) {
            for (key in (property as ConfigProperty<*>).defaults.keys) {
                propertiesByKey.getOrPut(key) { ArrayList() }.add(property)
            }
        }
        propertiesByKey
    }

    val updates: MutableSharedFlow<Any?> = MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST)

    val self = this

    /**
     * The first fetch starts as soon as the store is constructed.
     */
    init {
        coroutineScope.launch {
            requestFetch(self)
        }
    }

    /**
     * Lookup order: activated value, which also notifies listeners; then the default; then "" with
     * a warning. Never returns null.
     */
    override fun resolve(key: String): String {
        val getHandler = remoteConfig.g
        val activated = getHandler.c.c()
        var stringValue: String? = if (activated != null) {
            try {
                activated.b.getString(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (stringValue != null) {
            val activatedConfig = getHandler.c.c()
            if (activatedConfig != null) {
                synchronized(getHandler.a) {
                    // Listeners run on getHandler.b, each receiving the key and the activated
                    // config, while getHandler.a is locked.
                    for (listener in getHandler.a as HashSet<g2.b_2>) {
                        getHandler.b.execute { listener.accept(key, activatedConfig) }
                    }
                }
            }
        } else {
            val defaults = getHandler.d.c()
            var defaultValue: String? = null
            if (defaults != null) {
                try {
                    defaultValue = defaults.b.getString(key)
                } catch (e: JSONException) {
                    // key has no default value
                }
            }
            if (defaultValue != null) {
                stringValue = defaultValue
            } else {
                Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '$key'.")
                stringValue = ""
            }
        }
        return stringValue
    }

    override fun retryPolicy(): FirebaseConfigPropertyStore = self

    override fun scope(): MutableSharedFlow<Any?> = updates

    companion object {
        /**
         * The delay runs in the caller; the fetch itself is launched separately, so this returns
         * right after the delay.
         */
        suspend fun scheduleFetch(config: FirebaseConfigPropertyStore) {
            delay(config.fetchTimeout)
            config.coroutineScope.launch {
                requestFetch(config)
            }
        }

        private suspend fun requestFetch(config: FirebaseConfigPropertyStore) {
            val fetchHandler = config.remoteConfig.f
            val metadataClient = fetchHandler.g
            // Uses the stored interval, falling back to c_2.i when none has been saved.
            val minimumFetchInterval = metadataClient.a.getLong(
                "minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.c_2.i,
            )
            // Copied so that adding the fetch-type header leaves fetchHandler.h unchanged.
            val customHeaders = HashMap(fetchHandler.h)
            customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
            val task = fetchHandler.e.b()
                .i(fetchHandler.c, l4.f_2(fetchHandler, minimumFetchInterval, customHeaders))
                .p(B_2.INSTANCE, R.i())
            val result = awaitCallbacks(task)
            // Only after a successful fetch are the fetched and activated containers loaded
            // together and passed to k4.d_2.
            if (result.isSuccess) {
                val remoteConfig = config.remoteConfig
                val fetchedTask = remoteConfig.c.b()
                val activatedTask = remoteConfig.d.b()
                n_2.g(
                    fetchedTask,
                    activatedTask
                ).i(remoteConfig.b, k4.d_2(remoteConfig, fetchedTask, activatedTask))
            }
            // Any failure schedules another attempt after fetchTimeout, repeating until a fetch
            // succeeds.
            if (result.exceptionOrNull() != null) {
                scheduleFetch(config)
            }
        }
    }
}
