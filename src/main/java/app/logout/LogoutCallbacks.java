/*
 * Declares the listener a logout handler notifies when a logout starts and when it finishes.
 */
package app.logout;

public interface LogoutCallbacks {

	interface LogoutListener {

		void onLogoutStarted();

		void onLogoutFinished();
	}
}
