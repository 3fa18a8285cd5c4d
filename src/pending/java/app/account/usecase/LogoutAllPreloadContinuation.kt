package app.account.usecase

/**
 * Forwards to settings; it takes no account id or force flag.
 */
suspend fun AccountsLogoutAllPreloadUseCase.logoutAllPreload() {
    settings.logoutAllPreload()
}
