package twofa

import app.model2.OtpResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How a sent two-factor code failed, as the code screen tells the cases apart. */
internal enum class ActionResult {
    ACCOUNT_ILLEGAL_STATE,
    INVALID_2FA_CODE,
    LIMIT_REACHED,
    OTHER,
}

/** A failed two-factor step: its result, and what was thrown when it threw. */
internal class ActionError(val result: ActionResult, val cause: Throwable? = null)

/**
 * Runs block on context inside this scope. A refused code, or a throw, reaches onError in the
 * scope's own context. An expired request or a disabled two-factor sign-in leaves the account in
 * an illegal state for this screen.
 */
internal fun CoroutineScope.launchSyncTask(
    context: CoroutineContext,
    onError: (ActionError) -> Boolean,
    block: suspend () -> OtpResult?,
): Job = launch {
    val result = try {
        withContext(context) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(ActionError(ActionResult.OTHER, e))
        return@launch
    }
    when (result) {
        is OtpResult.Failure -> onError(
            ActionError(
                when (result.reason) {
                    OtpResult.Failure.Reason.INVALID_OTP -> ActionResult.INVALID_2FA_CODE
                    OtpResult.Failure.Reason.TWO_FA_EXPIRED,
                    OtpResult.Failure.Reason.TWO_FA_DISABLED -> ActionResult.ACCOUNT_ILLEGAL_STATE
                    else -> ActionResult.OTHER
                }
            )
        )
        is OtpResult.LimitReached -> onError(ActionError(ActionResult.LIMIT_REACHED))
        else -> Unit
    }
}
