/*
 * Checked exception that names the URI whose content properties could not be read.
 */
package content.properties;

import android.net.Uri;

public final class ContentPropertiesException extends Exception {

    public ContentPropertiesException(Uri uri) {
        super("Cannot retrieve content properties for URI: " + uri);
    }
}
