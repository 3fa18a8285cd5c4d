package app.collect

import app.json.JsonParsing
import app.mail.config.KeyResolver
import app.mail.config.PropertyLoader
import com.squareup.moshi.Moshi
import java.nio.file.attribute.FileAttribute
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfigJsonAdapter

// Holds either a file attribute or the update config adapter, depending on the constructor used.
class UpdateConfigProvider private constructor(private val source: Any) : ConfigSource, PropertyLoader {
    /**
     * The cast to Any selects the private constructor; without it this call would resolve to this
     * same constructor.
     */
    constructor(attribute: ConfigFileAttribute) : this(attribute as Any)

    constructor(moshi: Moshi) : this(ApplicationUpdateConfigJsonAdapter(moshi))

    /**
     * Valid only for the attribute constructor; otherwise the cast throws ClassCastException.
     */
    override val name: FileAttribute<*>
        get() = source as ConfigFileAttribute

    override suspend fun load(resolver: KeyResolver): ApplicationUpdateConfig {
        // Valid only for the Moshi constructor; otherwise the cast throws ClassCastException.
        val adapter = source as ApplicationUpdateConfigJsonAdapter
        return runCatching {
            JsonParsing.parse(adapter, resolver.resolve("application_update_config"))
        }.getOrElse {
            // Any resolve or parse failure falls back to a built-in config with empty force and
            // optional update sections.
            JsonParsing.parse(
                adapter,
                "{\"google_play_url\":\"https://play.google.com/store/apps/details?id=com.example.mail\",\"force_update\":{},\"optional_update\":{}}",
            )
        }
    }
}
