/*
 * Reads the SnackbarState array stored under "snackbar_state" with a checked element type, or null
 * when the key is absent.
 */
package snackbar;

import android.os.Bundle;

public final class SnackbarStateBundles {

    public static Object[] getSnackbarState(Bundle bundle) {
        return bundle.getParcelableArray("snackbar_state", SnackbarManager.SnackbarState.class);
    }
}
