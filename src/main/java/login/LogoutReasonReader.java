/*
 * Reads a LogoutReason parcelable stored under "logout_reason" using the typed getParcelable
 * overload, which exists only from Android 13, and returns null when the key is absent.
 */
package login;

import android.os.Bundle;

import app.model2.LogoutReason;

public final class LogoutReasonReader {

    public static Object getLogoutReason(Bundle bundle) {
        return bundle.getParcelable("logout_reason", LogoutReason.class);
    }
}
