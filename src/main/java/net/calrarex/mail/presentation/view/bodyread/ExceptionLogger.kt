/*
 * Coroutine exception handler, registered under the key the caller passes. Its handleException
 * returns Unit without using the exception, so uncaught exceptions routed to it go nowhere.
 */
package net.calrarex.mail.presentation.view.bodyread

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class ExceptionLogger(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) = Unit
}
