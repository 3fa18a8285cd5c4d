package app.attachment3;

import android.os.Bundle;

public final class TypeArgs {
    /**
     * This typed getParcelable overload requires API 33 or newer.
     */
    public static Object getType(Bundle bundle) {
        return bundle.getParcelable("type",
                AttachmentKey.class);
    }

    /**
     * This typed getParcelable overload requires API 33 or newer.
     */
    public static Object getParcelable(Bundle bundle) {
        return bundle.getParcelable("type",
                AttachmentKey.class);
    }
}
