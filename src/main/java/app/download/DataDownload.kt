package app.download

import app.mail.data.OperationState
import kotlinx.coroutines.flow.StateFlow

/**
 * One running download; cancel and pause are suspending.
 */
interface DataDownload {

    val accountId: Long

    val attachmentId: Long

    val messageId: Long

    val state: StateFlow<OperationState<Long>>

    suspend fun cancel()

    suspend fun pause()
}
