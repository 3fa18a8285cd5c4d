/*
 * Shows an alert dialog for a logout target. The target's subtype picks one command string, which
 * serves as both the dialog's command and its fragment tag.
 */
package app.logout;

import app.alert.AlertDialogFragment;
import app.message.read.ActionFunction;
import androidx.fragment.app.FragmentManager;

public final class LogoutDialogLauncherImpl
		implements LogoutDialogLauncher {

	@Override
	public void show(
			FragmentManager fragmentManager,
			LogoutTarget logoutTarget
	) {
		// Because the command is also the tag, a prompt dialog and an error dialog can both be
		// open, but two dialogs of the same kind cannot.
		String command;
		if (logoutTarget instanceof LogoutTarget.PromptTarget) {
			command = "account_logout_prompt";
		} else if (logoutTarget instanceof LogoutTarget.ErrorTarget) {
			command = "account_logout_error";
		} else {
			// Only the two known subtypes are handled; any other subclass throws here.
			throw new kotlin.NoWhenBranchMatchedException();
		}
		AlertDialogFragment.AlertDialogBuilder b = new AlertDialogFragment.AlertDialogBuilder(command);
		ActionFunction action = new ActionFunction(2, logoutTarget);
		// Only show the dialog if one with the same tag isn't already shown.
		if (fragmentManager.findFragmentByTag(command) == null) {
			// The builder is configured only on the path that actually shows the dialog.
			action.invoke(b);
			b.show(
					fragmentManager,
					command
			);
		}
	}
}
