/*
 * Reads the FolderNameEvent parcelled under a Bundle's "type" key.
 */
package app.folder;

import android.os.Bundle;

public final class BundleExtras {
    public static Object getFolderType(Bundle bundle) {
        return bundle.getParcelable("type", FolderNameEvent.class);
    }
}
