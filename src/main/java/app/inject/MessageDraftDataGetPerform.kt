/*
 * On invoke, asks the use case's dao for draft data matching both stored ids.
 */
package app.inject

class MessageDraftDataGetPerform(
    private val useCase: MessageDraftDataGetUseCase,
    private val draftId: Long,
    private val messageId: Long,
) {
    suspend operator fun invoke() =
        useCase.dao.getDraftData(draftId, messageId)
}
