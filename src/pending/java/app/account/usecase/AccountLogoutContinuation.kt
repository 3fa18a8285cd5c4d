package app.account.usecase

/**
 * Hands id and force to settings unchanged.
 */
suspend fun AccountLogoutUseCase.logoutAccount(id: Long, force: Boolean) {
    settings.logout(id, force)
}
