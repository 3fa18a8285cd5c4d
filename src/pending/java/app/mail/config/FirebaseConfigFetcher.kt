package app.mail.config

import B2.n_2
import C3.B_2
import android.util.Log
import app.async.AsyncGetter
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the remote config on first read: applies fetch settings, installs defaults from the
 * declared properties, then subscribes to realtime updates.
 */
class FirebaseConfigFetcher<R>(
    val context: u3.e_2,
    val config: A5.x_2,
    val fetchInterval: Long,
    val handler: FirebaseConfigPropertyStore,
) : AsyncGetter<k4.h_2> {

    override suspend fun getValue(): k4.h_2 {
        val remoteConfig = context.b(k4.q_2::class.java).b()
        val settingsBuilder = k4.m_2.a_2()
        settingsBuilder.a = com.google.firebase.remoteconfig.internal.c_2.i
        // fetchInterval is in milliseconds and taken as seconds; a negative result is rejected
        // before it reaches the settings.
        val minimumFetchInterval = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(fetchInterval)
        if (minimumFetchInterval < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    "$minimumFetchInterval is an invalid argument"
            )
        }
        settingsBuilder.a = minimumFetchInterval
        val settings = k4.m_2(settingsBuilder)
        n_2.c(remoteConfig.b, k4.g_2(remoteConfig, settings))

        // collect the default value of every key declared by the configured properties
        val hashMap = HashMap<String, Any>()
        // If two properties declare the same key, the one later in config.s supplies the default.
        for (property in config.s) {
            for ((key, propertyDefault) in (property as ConfigProperty<*>).defaults) {
                hashMap[key] = propertyDefault.value()
            }
        }

        // Defaults are stored as strings; a ByteArray is decoded with the platform default
        // charset, anything else uses toString().
        val hashMap2 = hashMap.mapValues {
            val value = it.value
            if (value is ByteArray) String(value)
            else value.toString()
        }

        // Defaults that cannot become JSON are logged and dropped; a completed empty task is
        // awaited instead, so startup still continues.
        val defaultsContainer = try {
            val containerBuilder = com.google.firebase.remoteconfig.internal.b_2.c()
            containerBuilder.a = JSONObject(hashMap2)
            containerBuilder.a()
        } catch (e: JSONException) {
            Log.e(
                "FirebaseRemoteConfig",
                "The provided defaults map could not be processed.",
                e,
            )
            null
        }
        val defaultsTask = if (defaultsContainer == null) {
            n_2.e(null)
        } else {
            remoteConfig.e.e(defaultsContainer).p(B_2.INSTANCE, k4.e_2())
        }
        // Awaiting here means defaults are in place before the instance is returned.
        defaultsTask.await()

        // forward realtime updates of known keys to the properties declaring them
        val configUpdateListener = object : k4.c_2 {
            override fun a(error: k4.j_2) {}

            override fun b(configUpdate: k4.a_2) {
                // Keys no property declares are skipped; every property declaring an updated key
                // is pushed to handler.updates.
                for (key in configUpdate.a as HashSet<String>) {
                    val properties = handler.cache.value[key].orEmpty()
                    if (properties.isEmpty()) {
                        continue
                    }
                    for (property in properties) {
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(property.javaClass).simpleName
                        handler.updates.l(property)
                    }
                }
            }
        }
        val realtimeHandler = remoteConfig.j
        // The lock covers both adding the listener and the call that follows, so they happen as
        // one step.
        synchronized(realtimeHandler) {
            realtimeHandler.a.add(configUpdateListener)
            realtimeHandler.a()
        }

        return remoteConfig
    }
}
