/*
 * Handles a successful authorization URL by passing the stored url, params and state to the use
 * case's api and returning its result.
 */
package app.account.usecase

import android.os.Bundle

internal class AccountAuthorizationSuccessHandler(
    private val useCase: AccountHandleAuthorizationSuccessUrlUseCase,
    private val url: String,
    private val code: String,
    private val params: Map<String, String>,
    private val state: Bundle,
) {

    suspend fun perform() = useCase.api.handleAuthorizationSuccessUrl(url, params, state)
}
