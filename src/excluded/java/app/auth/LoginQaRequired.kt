package app.auth

/**
 * Handles the login result where a Q&A check is required.
 */
class LoginQaRequired(private val api: DataAuthorizationRestApi, private val login: String) {

    suspend operator fun invoke(): Any {
        // Passes the stored login to the adapter and returns its untyped result.
        return api.loginQaRequiredAdapter.value.onTerminalState(args = this.login)
    }
}
