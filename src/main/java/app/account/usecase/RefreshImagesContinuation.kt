/*
 * Suspend extension that asks settings to refresh the account images.
 */
package app.account.usecase

suspend fun AccountsRefreshImagesUseCase.refreshImages() {
    settings.refreshImages()
}
