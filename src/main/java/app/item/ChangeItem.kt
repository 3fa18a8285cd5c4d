package app.item

/**
 * An item of a change: the id of the message that the change touches.
 */
data class ChangeItem(val messageId: Long)
