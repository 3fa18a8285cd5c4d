/*
 * Loads the application update config by parsing the JSON stored under application_update_config
 * with a generated Moshi adapter. If resolving or parsing fails, a built-in JSON is parsed
 * instead. That fallback holds a store URL and empty force_update and optional_update objects.
 */
package app.collect

import app.json.TelnoNorRemote
import app.mail.config.KeyResolver
import app.mail.config.PropertyLoader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfigJsonAdapter

class UpdateConfigProvider private constructor(private val source: Any) : PropertyLoader<ApplicationUpdateConfig> {
    constructor(moshi: Moshi) : this(ApplicationUpdateConfigJsonAdapter(moshi))

    override suspend fun load(resolver: KeyResolver): ApplicationUpdateConfig {
        val adapter = source as JsonAdapter<ApplicationUpdateConfig>
        return runCatching {
            TelnoNorRemote.parse(adapter, resolver.resolve("application_update_config"))
        }.getOrElse {
            TelnoNorRemote.parse(
                adapter,
                "{\"google_play_url\":\"https://play.google.com/store/apps/details?id=com.example.mail\",\"force_update\":{},\"optional_update\":{}}",
            )
        }
    }
}
