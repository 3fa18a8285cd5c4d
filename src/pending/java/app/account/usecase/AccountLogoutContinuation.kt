package app.account.usecase

/**
 * Hands id and force to settings unchanged.
 */
suspend fun ToggleFlagUseCase.logoutAccount(id: Long, force: Boolean) {
    settings.logout(id, force)
}
