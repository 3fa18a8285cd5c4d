/*
 * Reads the message index and the origin parcelables from a Bundle by key, using the typed
 * getParcelable overload; a missing key gives null.
 */
package app.message.read;

import android.os.Bundle;

import app.mail.MessageIndex;
import app.messages.MessageOrigin;

public final class BundleExtras {
    public static Object getMessageIndex(Bundle bundle) {
        return bundle.getParcelable("message_index", MessageIndex.class);
    }

    public static Object getOrigin(Bundle bundle) {
        return bundle.getParcelable("origin", MessageOrigin.class);
    }
}
