/*
 * Reads the android.intent.extra.STREAM extra as an ArrayList of Uri through the class-typed
 * Bundle lookup.
 */
package app.intent;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public final class StreamListExtractor {
    public static ArrayList getStreamList(Bundle bundle) { return bundle.getParcelableArrayList("android.intent.extra.STREAM", Uri.class); }
}
