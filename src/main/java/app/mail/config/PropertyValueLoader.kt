/*
 * Adapts one ConfigProperty into a suspend function of CoroutineScope; invoking it ignores the
 * scope and loads the value through the property's loader with the store's retryPolicy() result.
 */
package app.mail.config

import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineScope

class PropertyValueLoader(
    private val config: ConfigProperty<Any>,
    private val key: BasePropertyStore,
) : suspend (CoroutineScope) -> Any? {

    suspend fun load(): Any? {
        Reflection.getOrCreateKotlinClass(config.javaClass).simpleName
        return config.loader.load(key.retryPolicy())
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = load()
}
