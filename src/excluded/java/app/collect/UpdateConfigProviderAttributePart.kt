package app.collect

import java.nio.file.attribute.FileAttribute

/**
 * The part of app/collect/UpdateConfigProvider.kt that belongs to another class: a file attribute
 * config source.
 */
class UpdateConfigProviderAttributePart private constructor(private val source: Any) : ConfigSource {
    /**
     * The cast to Any selects the private constructor; without it this call would resolve to this
     * same constructor.
     */
    constructor(attribute: ConfigFileAttribute) : this(attribute as Any)

    /**
     * Valid only for the attribute constructor; otherwise the cast throws ClassCastException.
     */
    override val name: FileAttribute<*>
        get() = source as ConfigFileAttribute
}
