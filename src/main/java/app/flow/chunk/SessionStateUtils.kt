package app.flow.chunk

/**
 * Kotlin form of [ResultTypeUtils.isTerminalState] for a presenter's state value.
 */
fun Any?.isTerminalState(): Boolean = ResultTypeUtils.isTerminalState(this)
