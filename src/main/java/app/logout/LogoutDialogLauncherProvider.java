/*
 * Supplies a new LogoutDialogLauncherImpl on each get call, while the nested holder keeps one
 * shared provider instance.
 */
package app.logout;

import javax.inject.Provider;

public final class LogoutDialogLauncherProvider
		implements Provider {

	@Override
	public Object get() {
		return new LogoutDialogLauncherImpl();
	}

	public static final class LogoutDialogLauncherHolder {
		public static final LogoutDialogLauncherProvider instance =
				new LogoutDialogLauncherProvider();
	}
}
