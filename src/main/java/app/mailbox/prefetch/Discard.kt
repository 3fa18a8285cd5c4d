package app.mailbox.prefetch

/** Takes the value and drops it: nothing is read from it or kept. */
@Suppress("UNUSED_PARAMETER", "unused")
internal fun Long.discard() = Unit
