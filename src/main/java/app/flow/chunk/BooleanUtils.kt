@file:JvmName("BooleanUtils")

package app.flow.chunk

/**
 * true maps to 1 and false to 0.
 */
fun Boolean.toLong(): Long = if (this) 1L else 0L

/**
 * A null Boolean falls back to false here and to true in orTrue.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * Java callers' name for orFalse: only a non-null true gives true.
 */
fun isTrue(value: Boolean?): Boolean = value.orFalse()
