package app.logout;

import w0.a_2;

public interface LogoutHandlerFactory {

	/**
	 * The listener may be null; LogoutHandler checks it before each call.
	 */
	LogoutHandler createHandler(
			a_2 context,
			LogoutCallbacks.LogoutListener listener
	);
}
