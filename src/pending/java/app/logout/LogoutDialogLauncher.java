package app.logout;

import q0.F_2;

public interface LogoutDialogLauncher {

	/**
	 * The target's subclass selects the dialog, whose command is also its fragment tag.
	 */
	void show(F_2 fragmentManager, LogoutTarget target);
}
