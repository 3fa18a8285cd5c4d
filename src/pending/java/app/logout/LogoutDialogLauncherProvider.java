package app.logout;

import G4.g_2;

public final class LogoutDialogLauncherProvider
		implements g_2 {

	@Override
	public Object get() {
		// Each call returns a new launcher, which holds no state.
		return new LogoutDialogLauncherImpl();
	}

	/**
	 * Holds the one shared provider instance.
	 */
	public static final class LogoutDialogLauncherHolder {
		public static final LogoutDialogLauncherProvider instance =
				new LogoutDialogLauncherProvider();
	}
}
