/*
 * Coroutine exception handler that passes each uncaught exception to every ErrorHandler in the
 * injected set, in the set's iteration order. It registers under CoroutineExceptionHandler.Key so
 * that context lookup finds it.
 */
package app.di4;

import app.async.ErrorHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.Iterator;
import java.util.Set;

public final class ErrorReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final Set<ErrorHandler> handlers;

	public ErrorReporter(Set<ErrorHandler> handlers) {
		super(CoroutineExceptionHandler.Key);
		this.handlers = handlers;
	}

	@Override
	public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
		// With an empty set the exception goes nowhere, and a handler that throws stops delivery
		// to the ones after it.
		Iterator iterator = handlers.iterator();
		while (iterator.hasNext()) {
			ErrorHandler handler = (ErrorHandler) iterator.next();
			handler.onError(exception);
		}

	}
}
