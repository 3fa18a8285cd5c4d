/*
 * Reads the android.intent.extra.STREAM extra as a Uri array through the class-typed Bundle
 * lookup.
 */
package app.intent;

import android.net.Uri;
import android.os.Bundle;

public final class StreamArrayExtractor {
    public static Object[] getStreamArray(Bundle bundle) { return bundle.getParcelableArray("android.intent.extra.STREAM", Uri.class); }
}
