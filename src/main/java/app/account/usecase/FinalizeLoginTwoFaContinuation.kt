/*
 * Defers one two-factor login finalization by holding the email, code, token and device id until
 * the suspend lambda is invoked. It then passes them to the use case's settings.
 */
package app.account.usecase

import app.model2.OtpResult
import kotlin.coroutines.Continuation

class FinalizeLoginTwoFaContinuation internal constructor(
    private val email: String,
    private val useCase: SaveDraftUseCase,
    private val code: String,
    private val token: String,
    private val deviceId: String,
) : suspend () -> OtpResult {
    /** The form SaveDraftUseCase launches: the completion slot of the compiled lambda is unused. */
    constructor(email: String, useCase: SaveDraftUseCase, code: String, token: String, deviceId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(email, useCase, code, token, deviceId)

    /**
     * The result is cast to OtpResult, so any other type throws ClassCastException here.
     */
    override suspend operator fun invoke(): OtpResult = useCase.settings.finalizeLoginTwoFa(email, code, token, deviceId) as OtpResult
}
