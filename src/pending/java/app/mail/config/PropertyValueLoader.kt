package app.mail.config

import kotlin.jvm.internal.Reflection

class PropertyValueLoader(
    private val config: ConfigProperty<Any>,
    private val key: BasePropertyStore,
) {

    /**
     * Loads the value through the property's own loader, passing the store's retry policy.
     */
    suspend fun load(): Any? {
        val classRefs = Reflection.a(config.javaClass)
        classRefs.c()
        return config.loader.load(key.retryPolicy())
    }
}
