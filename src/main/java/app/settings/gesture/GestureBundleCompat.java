/*
 * Reads the gesture_type entry from a Bundle as a GestureType through the class-typed
 * getParcelable.
 */
package app.settings.gesture;

import android.os.Bundle;

import app.filetype.GestureType;

public final class GestureBundleCompat {

    // Typed getParcelable, available from API 33
    public static Object getGestureType(Bundle bundle) {
        return bundle.getParcelable("gesture_type", GestureType.class);
    }
}
