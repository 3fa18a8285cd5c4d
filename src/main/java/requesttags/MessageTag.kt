package requesttags

/** Tags a request with the id of the message it loads for. */
data class MessageTag(val messageId: Long)
