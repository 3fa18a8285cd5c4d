package mainmodel

import app.continuations.AbstractMailEvent

/** The action button of the undo snackbar of this operation was clicked. */
data class UndoOperation(val operationId: Long) : AbstractMailEvent()
