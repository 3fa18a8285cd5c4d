package app.account.usecase

/**
 * Fetches the message count for one mailbox entry's id from the use case's message repository.
 */
class MessageCountInnerContinuation internal constructor(
    private val useCase: MailboxIdMessageCountMapObserveUseCase,
    private val message: MailboxState,
) {
    suspend operator fun invoke() = useCase.messageRepository.getMessageCount(message.id)
}
