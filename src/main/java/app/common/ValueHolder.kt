package app.common

import kotlin.reflect.KProperty

/**
 * Holds a value that is set once it is known. Reading it before then fails with the name of the
 * property it backs.
 */
class ValueHolder<T : Any> {
    @JvmField
    var value: T? = null

    fun get(property: KProperty<*>): T =
        value ?: throw UninitializedPropertyAccessException("${property.name} has not been initialized")
}
