package app.account.usecase

/**
 * Forwards force to settings unchanged.
 */
suspend fun AccountsLogoutAllUseCase.logoutAll(force: Boolean) {
    settings.logoutAll(force)
}
