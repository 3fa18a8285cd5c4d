package app.auth

/**
 * Handles the login error where the account is blocked.
 */
class LoginBlocked(private val api: DataAuthorizationRestApi, private val login: String) {

    suspend operator fun invoke(): Any {
        // Passes the stored login to the adapter and returns its untyped result.
        return api.loginBlockedAdapter.value.onTerminalState(args = this.login)
    }
}
