/*
 * Logs in through the settings store as a suspend function that returns the LoginResult.
 */
package app.account.usecase

import app.model2.LoginResult

internal class AccountLoginRunner(
    private val login: String,
    private val useCase: AccountSettingsLoadAction,
    private val password: String,
) : suspend () -> LoginResult {

    /**
     * The login is lowercased first, so logins that differ only in letter case reach the store as
     * the same value.
     */
    override suspend fun invoke(): LoginResult = useCase.settingsStore.login(login.lowercase(), password)
}
