package app.mail.facade

import kotlin.reflect.KProperty

/**
 * A property value that calls afterChange after every set, with the value before and after. The
 * kind tells which holder the value belongs to.
 */
abstract class ObservableValue<T>(val kind: Int, initialValue: T) {
    private var value: T = initialValue

    fun getValue(property: KProperty<*>): T = value

    fun setValue(property: KProperty<*>, newValue: T) {
        val oldValue = value
        value = newValue
        afterChange(oldValue, newValue)
    }

    protected open fun afterChange(oldValue: T, newValue: T) {}
}
