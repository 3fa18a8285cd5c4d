/*
 * Hands the stored login to the general-error adapter's onTerminalState and returns its result.
 */
package app.auth

/**
 * Handles the general login error.
 */
class LoginGeneralError(private val api: DataAuthorizationRestApi, private val login: String) {

    suspend operator fun invoke(): Any {
        return api.loginGeneralErrorAdapter.value.onTerminalState(args = this.login)
    }
}
