package app.attachment2

import kotlin.coroutines.Continuation
import app.model2.DownloadState
import kotlinx.coroutines.flow.first
import net.calrarex.mail.common.model.mail.attachment.Attachment

class AttachmentsDownloadLambda(
    private val attachments: List<Attachment>,
    private val owner: AttachmentIdsUseCase,
    private val accountId: Long
) : suspend () -> List<Long> {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        attachments: List<Attachment>,
        owner: AttachmentIdsUseCase,
        accountId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(attachments, owner, accountId)

    override suspend fun invoke(): List<Long> {
        // Starts all downloads first, then waits for each one to either succeed or become inactive
        return attachments.map {
            owner.attachmentRepository.messageSend(accountId, it.messageId, it.attachmentId, it.name, it.size)
        }.map {
            it.first {
                // NOT_ACTIVE counts as a final failure; other non-success states are skipped while
                // waiting.
                it is DownloadState.SuccessState || it == DownloadState.NotActiveState.NOT_ACTIVE
            }.let { state ->
                if (state != DownloadState.NotActiveState.NOT_ACTIVE) {
                    (state as DownloadState.SuccessState).fileId
                } else {
                    // The first failure in list order throws, and file ids collected before it are
                    // discarded.
                    throw DownloadException("Download failed")
                }
            }
        }
    }
}
