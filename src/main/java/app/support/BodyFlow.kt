package app.support

import app.mail.data.MessageBodyContentData
import app.store2.MapEntryReducer
import kotlinx.coroutines.flow.StateFlow

/** Waits for the body read to run; its result is the body's state, updated as changes arrive. */
@Suppress("UNCHECKED_CAST")
suspend fun MapEntryReducer.bodyFlow(): Result<StateFlow<MessageBodyContentData>> =
    awaitResult().map { it as StateFlow<MessageBodyContentData> }
