package messagelist

import app.filetype.ActionState

/** Gets the state of each undo the main screen runs: START, SUCCESS or FAILURE. */
fun interface MessageEventsListener {
    fun onMessageEvent(state: ActionState)
}
