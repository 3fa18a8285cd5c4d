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
 * orFalse as Java callers name it: true only for a non-null true.
 */
fun Boolean?.isTrue(): Boolean = orFalse()

/**
 * The stored flag as a primitive, as the forwarding upsert binder reads it.
 */
fun from(value: Boolean): Boolean = value

/**
 * A null count falls back to 0, as the thread counters in the merge handlers read it.
 */
fun Long?.orFalse(): Long = this ?: 0L
