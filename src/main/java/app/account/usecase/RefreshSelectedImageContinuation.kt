/*
 * Suspend extension that asks settings to refresh the selected account's avatar.
 */
package app.account.usecase

suspend fun AccountRefreshSelectedImageUseCase.refreshSelectedImage() {
    settings.refreshSelectedAccountAvatar()
}
