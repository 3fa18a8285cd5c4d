package app.accounts;

import android.os.Bundle;
import android.os.Parcelable;

// Uses the typed getParcelable overload, available from API 33
public final class LayoutManagerStateReader {
    /**
     * Callers must check the SDK level first; restoreState calls this only at level 33 and up.
     */
    public static Object readLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable("layout_manager_state", Parcelable.class);
    }
}
