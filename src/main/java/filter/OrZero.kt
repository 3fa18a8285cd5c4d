/*
 * Kotlin counterparts of NumberUtils.orZero: a null Long or Int becomes 0, and any other value
 * passes through unchanged.
 */
package filter

fun Long?.orZero(): Long = this ?: 0L

fun Int?.orZero(): Int = this ?: 0
