/*
 * Builds a LogoutHandler for a coroutine scope and a listener; create passes the narrower
 * Callbacks type on to createHandler.
 */
package app.logout;

import kotlinx.coroutines.CoroutineScope;

public interface LogoutHandlerFactory {

	LogoutHandler createHandler(
			CoroutineScope context,
			LogoutCallbacks.LogoutListener listener
	);

	default LogoutHandler create(
			CoroutineScope context,
			LogoutHandler.Callbacks callbacks
	) {
		return createHandler(context, callbacks);
	}
}
