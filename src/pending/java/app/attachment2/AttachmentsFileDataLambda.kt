package app.attachment2

import app.attachment4.AttachmentIdentifier

class AttachmentsFileDataLambda(
    private val owner: CollectionIdsUseCase,
    private val accountId: Long,
    private val attachments: Collection<AttachmentIdentifier>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Returns the result of messagesFlagSet for the captured account and identifiers.
        return owner.attachmentRepository.messagesFlagSet(accountId, attachments)
    }
}
