package app.auth

/**
 * Handles the two-factor OTP confirmation error where the limit was reached.
 */
class ConfirmTwoFaOtpLimitReached(private val api: DataAuthorizationRestApi, private val code: String) {

    suspend operator fun invoke(): Any {
        // Passes the stored code to the adapter and returns its untyped result.
        return api.confirmTwoFaOtpLimitReachedAdapter.value.onTerminalState(args = this.code)
    }
}
