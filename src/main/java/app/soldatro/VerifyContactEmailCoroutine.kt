package app.soldatro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the page's verifyContactEmail(requestId, context, sessionId, contactEmailId) launches: looks
 * up which of the app's accounts the contact email id stands for and, when one does, sends the
 * verify request for that email to the helper's requestHandler, as onVerifyEmail does. Otherwise
 * the page learns at once that nothing was verified.
 */
class VerifyContactEmailCoroutine(
    private val helper: AppContactAutoVerifyWebViewHelper,
    private val contactEmailId: String,
    private val verificationContext: String,
    private val sessionId: String,
    private val requestId: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form StartVerificationFunction builds, with the completion slot it leaves null. */
    constructor(
        helper: AppContactAutoVerifyWebViewHelper,
        contactEmailId: String,
        verificationContext: String,
        sessionId: String,
        requestId: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(helper, contactEmailId, verificationContext, sessionId, requestId)

    override suspend fun invoke(scope: CoroutineScope) {
        helper.retrieveContactEmail(contactEmailId, verificationContext, sessionId).fold(
            onSuccess = { email ->
                if (email != null) {
                    helper.requestHandler.onBundle(
                        AppContactAutoVerifyWebViewHelper.AutoVerifyEmailRequest(
                            requestId, verificationContext, sessionId, email
                        ).toBundle()
                    )
                } else {
                    helper.sendResult(requestId, false, null)
                }
            },
            onFailure = { helper.sendResult(requestId, false, ErrorMessages.errorMessage(it)) }
        )
    }
}
