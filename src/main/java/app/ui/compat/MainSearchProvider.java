/*
 * Provider whose get delegates through z5_2.X.get(). The static showSearch queues a snackbar with
 * the given text and a null id through the MainActivity that hosts the dialog fragment.
 */
package app.ui.compat;

import com.google.android.gms.internal.measurement.z5_2;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.format2.FormattedText;
import androidx.fragment.app.FragmentActivity;
import attachment.state.SenderEmailDialogFragment;
import snackbar.SnackbarManager;

import java.util.List;

import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class MainSearchProvider implements Provider {

	public static void showSearch(SenderEmailDialogFragment fragment, FormattedText.ResourceIdText resourceIdText) {

		FragmentActivity activity = fragment.getActivity();
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity != null) {
			SnackbarManager snackbarManager = mainActivity.snackbarController;
			if (snackbarManager != null) {
				// Nothing is queued when the fragment's activity is not a MainActivity, which
				// includes a detached fragment whose getActivity returns null, or when
				// snackbarController is null.
				snackbarManager.enqueueSnackbar(null, resourceIdText, null);
			}
		}
	}

	@Override
	public Object get() {
		List defaults = Settings2.flags;
		return z5_2.X.get().L();
	}
}
