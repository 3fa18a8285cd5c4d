/*
 * Invoking this suspend function object hands its email and code to the store's copyAttachment.
 */
package app.data

import kotlin.coroutines.Continuation

class ForwardingConfirmCodePerform(
    private val useCase: StringStringLoader,
    private val email: String,
    private val code: String,
    completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() {
        useCase.store.copyAttachment(email, code)
    }
}
