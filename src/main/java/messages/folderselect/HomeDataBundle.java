/*
 * Reads the FolderState stored under "handled_home_data" from a bundle, typed by class, and yields
 * null when the key is absent.
 */
package messages.folderselect;

import android.os.Bundle;

import app.filetype.NavigationState;

public final class HomeDataBundle {
	public static Object getHandledHomeData(Bundle bundle) {
		return bundle.getParcelable("handled_home_data",
				NavigationState.FolderState.class);
	}
}
