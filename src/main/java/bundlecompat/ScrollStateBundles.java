package bundlecompat;

import android.os.Bundle;
import android.os.Parcelable;

public final class ScrollStateBundles {
    /**
     * Reads the list state saved under "scroll_state". The typed getter exists only from API 33,
     * so callers check SDK_INT before using it.
     */
    public static Object getScrollState(Bundle bundle) {
        return bundle.getParcelable("scroll_state", Parcelable.class);
    }
}
