package lanlator;

import android.os.Bundle;
import android.os.Parcelable;

public final class ScrollPositionBundles {
    /**
     * Reads the list position saved under "scroll_position". The typed getter exists only from
     * API 33, so callers check SDK_INT before using it.
     */
    public static Object getScrollPosition(Bundle bundle) {
        return bundle.getParcelable("scroll_position", Parcelable.class);
    }
}
