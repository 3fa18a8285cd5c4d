/*
 * Gets the size and name of a content URI, or throws ContentPropertiesException.
 */
package content.properties;

import android.net.Uri;

import content.ContentProperties;

public interface ContentPropertiesRetriever {

    ContentProperties getProperties(Uri uri) throws ContentPropertiesException;
}
