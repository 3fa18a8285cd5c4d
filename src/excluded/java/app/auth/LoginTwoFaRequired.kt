package app.auth

/**
 * Handles the login result where two-factor authentication is required.
 */
class LoginTwoFaRequired(private val api: DataAuthorizationRestApi, private val login: String) {

    suspend operator fun invoke(): Any {
        // Passes the stored login to the adapter and returns its untyped result.
        return api.loginTwoFaRequiredAdapter.value.onTerminalState(args = this.login)
    }
}
