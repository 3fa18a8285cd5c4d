/*
 * Provider whose get delegates through z5_2.X.get(). The static showFolder queues a snackbar with
 * a folder id and text through the MainActivity that hosts a dialog fragment.
 */
package app.ui.compat;

import com.google.android.gms.internal.measurement.z5_2;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.format2.FormattedText;
import androidx.fragment.app.FragmentActivity;
import snackbar.SnackbarManager;
import ui.base.BaseDialogFragment;

import java.util.List;

import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class MainActivityProvider implements Provider {

	public static void showFolder(BaseDialogFragment fragment, Long folderId, FormattedText.ResourceIdText text) {
		FragmentActivity activity = fragment.getActivity();
		// A detached fragment (getActivity is null) or one hosted by another activity gives null,
		// and the snackbar is skipped; it is also skipped when snackbarController is null.
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity != null) {
			SnackbarManager snackbarManager = mainActivity.snackbarController;
			if (snackbarManager != null) {
				snackbarManager.enqueueSnackbar(folderId, text, null);
			}
		}
	}

	@Override
	public Object get() {
		List defaults = Settings2.flags;
		return z5_2.X.get().t0();
	}
}
