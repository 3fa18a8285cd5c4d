/*
 * Builds a FirebaseRemoteConfig instance on request: it sets the minimum fetch interval, installs
 * defaults gathered from every configured property, waits until they are stored, then registers a
 * realtime listener and returns the instance. It reads the store's key index and pushes changed
 * properties into the store's updates flow.
 */
package app.mail.config

import android.util.Log
import app.async.AsyncGetter
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject

class FirebaseConfigFetcher<R>(
    val context: FirebaseApp,
    val config: Iterable<*>,
    val fetchInterval: Long,
    val handler: FirebaseConfigPropertyStore,
) : AsyncGetter<FirebaseRemoteConfig> {

    override suspend fun getValue(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance(context)
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // fetchInterval is in milliseconds and taken as seconds; a negative result is rejected
        // before it reaches the settings.
        val minimumFetchInterval = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(fetchInterval)
        // toSeconds truncates toward zero, so 1500 ms gives 1 and -500 ms gives 0; only -1000 ms
        // or lower throws.
        if (minimumFetchInterval < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    "$minimumFetchInterval is an invalid argument"
            )
        }
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchInterval)
        val settings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(settings)

        // collect the default value of every key declared by the configured properties
        val hashMap = HashMap<String, Any>()
        for (property in config) {
            // Each element must be a ConfigProperty or the cast throws; for a key declared twice,
            // the later property's default wins.
            for ((key, propertyDefault) in (property as ConfigProperty<*>).valueTypes) {
                hashMap[key] = propertyDefault.value
            }
        }

        // Byte arrays are decoded as UTF-8 and other values use toString, so 30 becomes "30".
        val hashMap2 = hashMap.mapValues {
            val value = it.value
            if (value is ByteArray) String(value)
            else value.toString()
        }

        val defaultsContainer = try {
            // The JSON object only checks that the map converts; on failure the error is logged
            // and no defaults are set.
            JSONObject(hashMap2)
        } catch (e: JSONException) {
            Log.e(
                "FirebaseRemoteConfig",
                "The provided defaults map could not be processed.",
                e,
            )
            null
        }
        val defaultsTask = if (defaultsContainer == null) {
            Tasks.forResult(null)
        } else {
            remoteConfig.setDefaultsAsync(hashMap2)
        }
        // Suspends until the defaults are stored, so the instance is returned with them in place.
        defaultsTask.await()

        // forward realtime updates of known keys to the properties declaring them
        val configUpdateListener = object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {}

            override fun onUpdate(configUpdate: ConfigUpdate) {
                for (key in configUpdate.updatedKeys) {
                    val properties = handler.cache.value[key].orEmpty()
                    if (properties.isEmpty()) {
                        continue
                    }
                    for (property in properties) {
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(property.javaClass).simpleName
                        // tryEmit never fails on the store's DROP_OLDEST buffer; with no
                        // subscriber the emission is lost, and a property declaring several
                        // updated keys is emitted once per key.
                        handler.updates.tryEmit(property)
                    }
                }
            }
        }
        remoteConfig.addOnConfigUpdateListener(configUpdateListener)

        return remoteConfig
    }
}
