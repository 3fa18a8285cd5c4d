/*
 * Reads the AccountDestination stored under the "type" key of a Bundle, or null when that key is
 * absent.
 */
package account.webview;

import android.os.Bundle;

public final class BundleTypeReader {
    public static Object readType(Bundle bundle) {
        return bundle.getParcelable("type", AccountDestination.class);
    }
}
