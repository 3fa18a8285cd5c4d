package app.soldatro

import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import app.account.usecase.FolderFilterUseCase
import app.account.usecase.SearchByTermUseCase
import app.account.usecase.SearchUseCase
import app.coroutine3.awaitCallback3
import kotlinx.coroutines.launch
import net.calrarex.mail.presentation.util.contactautoverify.WebViewContactAutoVerifyHost
import org.json.JSONObject

/**
 * The app side of a web page's contact-email verification. The page reaches it through the
 * JavaScript interface [JS_INTERFACE_NAME]: canVerifyEmail asks whether an address is one of the
 * app's accounts, verifyEmail and verifyContactEmail ask the app to verify the contact email of
 * the page's verification context. A verify request goes to [requestHandler] as a bundle and comes
 * back through [accept] (the screen's view model hands it on as its PerformAutoVerifyEmailRequest
 * event); the outcome goes to the page's [JS_RESULT_CALLBACK] with the request id.
 */
class AppContactAutoVerifyWebViewHelper(
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
    @JvmField val webView: WebView,
    @JvmField val requestHandler: BundleListener,
    @JvmField val verifyUseCase: FolderFilterUseCase,
    @JvmField val canAutoVerifyUseCase: SearchByTermUseCase,
    @JvmField val autoVerifyUseCase: SearchUseCase,
) : BundleConsumer {

    init {
        webView.addJavascriptInterface(
            WebViewContactAutoVerifyHost(
                EmailValidationFunction(
                    1, this, AppContactAutoVerifyWebViewHelper::class.java,
                    "onCanVerifyEmail", "onCanVerifyEmail(Ljava/lang/String;)Z", 0
                ),
                VerifyEmailFunction(
                    4, this, AppContactAutoVerifyWebViewHelper::class.java, "onVerifyEmail",
                    "onVerifyEmail(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0
                ),
                StartVerificationFunction(
                    4, this, AppContactAutoVerifyWebViewHelper::class.java, "onVerifyContactEmail",
                    "onVerifyContactEmail(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0
                )
            ),
            JS_INTERFACE_NAME
        )
    }

    /** A verify request that VerifyEmailCoroutine or VerifyContactEmailCoroutine sent out. */
    override fun accept(bundle: Bundle) {
        val request = AutoVerifyEmailRequest.fromBundle(bundle) ?: return
        lifecycleScope.launch { performAutoVerify(request) }
    }

    /** Verifies the request's contact email for its context and tells the page the outcome. */
    suspend fun performAutoVerify(request: AutoVerifyEmailRequest) {
        val result = autoVerifyUseCase.awaitCallback3(
            lifecycleScope, request.contactEmail, request.verificationContext, request.sessionId
        )
        result.fold(
            onSuccess = { verified -> sendResult(request.requestId, verified == true, null) },
            onFailure = { sendResult(request.requestId, false, ErrorMessages.errorMessage(it)) }
        )
    }

    /** The email of the app's account that the contact email id of the context stands for, if any. */
    @Suppress("UNCHECKED_CAST")
    suspend fun retrieveContactEmail(contactEmailId: String, verificationContext: String, sessionId: String): Result<String?> =
        canAutoVerifyUseCase.awaitCallback3(lifecycleScope, contactEmailId, verificationContext, sessionId) as Result<String?>

    /** Calls the page's result function; error is null unless the request failed. */
    fun sendResult(requestId: String, verified: Boolean, error: String?) {
        val errorArgument = if (error != null) JSONObject.quote(error) else "null"
        webView.evaluateJavascript(
            "window.$JS_RESULT_CALLBACK && window.$JS_RESULT_CALLBACK(${JSONObject.quote(requestId)}, $verified, $errorArgument);",
            null
        )
    }

    data class AutoVerifyEmailRequest(
        val requestId: String,
        val verificationContext: String,
        val sessionId: String,
        val contactEmail: String,
    ) {
        fun toBundle(): Bundle = androidx.core.os.bundleOf(
            KEY_REQUEST_ID to requestId,
            KEY_VERIFICATION_CONTEXT to verificationContext,
            KEY_SESSION_ID to sessionId,
            KEY_CONTACT_EMAIL to contactEmail,
        )

        companion object {
            /** Null when a key VerifyEmailCoroutine writes is missing. */
            @JvmStatic
            fun fromBundle(bundle: Bundle): AutoVerifyEmailRequest? {
                return AutoVerifyEmailRequest(
                    bundle.getString(KEY_REQUEST_ID) ?: return null,
                    bundle.getString(KEY_VERIFICATION_CONTEXT) ?: return null,
                    bundle.getString(KEY_SESSION_ID) ?: return null,
                    bundle.getString(KEY_CONTACT_EMAIL) ?: return null,
                )
            }
        }
    }

    companion object {
        const val JS_INTERFACE_NAME = "ContactAutoVerify"
        const val JS_RESULT_CALLBACK = "onContactAutoVerifyResult"

        // The keys VerifyEmailCoroutine puts its request under.
        const val KEY_REQUEST_ID = "request_id"
        const val KEY_VERIFICATION_CONTEXT = "verification_context"
        const val KEY_SESSION_ID = "verification_context_session_id"
        const val KEY_CONTACT_EMAIL = "contact_email"
    }
}
