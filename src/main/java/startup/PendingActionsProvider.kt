package startup

/** Gives away the actions that wait for a screen, emptying their queue. */
interface PendingActionsProvider {
    fun takePendingActions(): PendingActions
}
