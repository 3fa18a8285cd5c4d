/*
 * Suspend extension returning the repository's account preview looked up by account name.
 */
package app.account.usecase

suspend fun AccountPreviewGetUseCase.accountPreviewGet(accountName: String) =
    repository.getAccountPreviewByEmail(accountName)
