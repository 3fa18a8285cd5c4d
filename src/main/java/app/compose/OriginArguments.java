/*
 * Reads the MessageOrigin parcelable stored under the "origin" key of a Bundle.
 */
package app.compose;

import android.os.Bundle;
import app.messages.MessageOrigin;

public final class OriginArguments {
    public static Object getOrigin(Bundle bundle) {
        return bundle.getParcelable("origin", MessageOrigin.class);
    }
}
