package app.attachment.safety

class EmailsCheckBlackListRun(
    private val useCase: AttachmentsSafetyUseCase,
    private val emails: Iterable<String>
) {
    /**
     * Hands every given address to the use case's checker in one call.
     */
    suspend fun run() = useCase.checker.process(emails)
}
