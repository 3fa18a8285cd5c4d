package util

import app.flow.chunk.TaskAwaiter

/** True if any mask bit is set in this flag value. */
fun Int.hasFlag(mask: Int): Boolean = TaskAwaiter.hasFlag(this, mask)
