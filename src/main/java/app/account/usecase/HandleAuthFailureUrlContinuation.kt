/*
 * Reports an authorization failure for a URL and state to the authorization API when invoked.
 */
package app.account.usecase

import android.os.Bundle

class HandleAuthFailureUrlContinuation internal constructor(
    private val useCase: AccountHandleAuthorizationFailureUrlUseCase,
    private val url: String,
    private val state: String,
    private val headers: Map<String, String>,
    private val extras: Bundle,
) {
    suspend operator fun invoke() = useCase.authorizationApi.authorizationFailure(url, state)
}
