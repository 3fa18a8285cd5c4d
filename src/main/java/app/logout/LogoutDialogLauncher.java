/*
 * Declares how a dialog for a logout prompt or logout error is shown for a given target.
 */
package app.logout;

import androidx.fragment.app.FragmentManager;

public interface LogoutDialogLauncher {

	void show(FragmentManager fragmentManager, LogoutTarget target);
}
