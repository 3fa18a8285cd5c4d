package app.auth

/**
 * Handles the login error where two-factor authentication is blocked.
 */
class LoginBrivoVo(private val api: DataAuthorizationRestApi, private val login: String) {

    suspend operator fun invoke(): Any {
        // Passes the stored login to the adapter and returns its untyped result.
        return api.loginBrivoVoAdapter.value.onTerminalState(args = this.login)
    }
}
