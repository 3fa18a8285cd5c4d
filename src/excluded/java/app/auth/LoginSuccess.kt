/*
 * Hands the stored login to the success adapter's onTerminalState and returns its result.
 */
package app.auth

/**
 * Handles the successful login result.
 */
class LoginSuccess(private val api: DataAuthorizationRestApi, private val login: String) {

    suspend operator fun invoke(): Any {
        return api.loginSuccessAdapter.value.onTerminalState(args = this.login)
    }
}
