package app.account.usecase

class CanAutoVerifyContactIdContinuation internal constructor(
    private val useCase: AccountCanAutoVerifyContactIdUseCase,
    private val accountId: String,
    private val contactId: String,
    private val contactIdKind: String,
) {
    /**
     * Passes the account, contact and kind straight to the search index.
     */
    suspend operator fun invoke() = useCase.searchIndex.canAutoVerifyContactEmailId(accountId, contactId, contactIdKind)
}
