package app.account.usecase

/**
 * Forwards all three strings to searchIndex in the same order.
 */
suspend fun AccountAutoVerifyAsContactUseCase.autoVerifyAsContact(accountId: String, accountEmail: String, negative: String) =
    searchIndex.autoVerifyContactEmail(accountId, accountEmail, negative)
