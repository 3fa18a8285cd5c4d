@file:JvmName("Numbers")

package numbers

/** The value, or 0 when there is none. */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L
