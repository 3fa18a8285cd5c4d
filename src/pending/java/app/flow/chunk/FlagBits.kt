package app.flow.chunk

/**
 * True if any mask bit is set in flag; the top-level form of [TaskAwaiter.hasFlag] that Kotlin callers import.
 */
fun hasFlag(flag: Int, mask: Int): Boolean = TaskAwaiter.hasFlag(flag, mask)

fun lacksFlag(flag: Int, mask: Int): Boolean = TaskAwaiter.lacksFlag(flag, mask)
