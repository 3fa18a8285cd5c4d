/*
 * Supplies a zero-padding helper used to format quiet-hours times, and acts as a Provider whose
 * get returns a value read from the measurement library.
 */
package app.settings.notification;

import app.analytics6.Provider;
import app.analytics6.Settings2;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

public final class NotificationsStringProvider implements Provider {

    // Pads a single character with a leading zero
    public static final String padTwoDigits(String str) {
        // Only a single character is padded: "8" becomes "08", while "30" and longer strings are
        // returned unchanged.
        if (str.length() == 1) {
            return "0".concat(str);
        }
        return str;
    }

    @Override
    public Object get() {
        List entries = Settings2.flags;
        return z5_2.X.get().h0();
    }
}
