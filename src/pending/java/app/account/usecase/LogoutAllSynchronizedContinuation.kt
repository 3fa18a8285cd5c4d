package app.account.usecase

/**
 * Forwards force to settings unchanged.
 */
suspend fun AccountsLogoutAllSynchronizedUseCase.logoutAllSynchronized(force: Boolean) {
    settings.logoutAllSynchronized(force)
}
