/*
 * Reads the android.intent.extra.STREAM extra as a single Uri through the class-typed Bundle
 * lookup.
 */
package app.intent;

import android.net.Uri;
import android.os.Bundle;

public final class StreamUriExtractor {
    public static Object getStreamUri(Bundle bundle) { return bundle.getParcelable("android.intent.extra.STREAM", Uri.class); }
}
