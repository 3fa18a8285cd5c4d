package app.mail.facade

import app.sync3.MessageListSync
import app.sync7.DataSynchronizerOps

/** Schedules the read of a message index list; its result is awaited on [request]. */
suspend fun DataSynchronizerOps.getMessageIndexes(request: MessageListSync) = scheduleRead(request)
