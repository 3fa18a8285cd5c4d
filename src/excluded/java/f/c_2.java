/*
 * Contract for picking several documents at once: a asks OPEN_DOCUMENT for multiple selection of
 * the given MIME types, and on success c merges each Uri the result carries into one list, in
 * first-seen order and without duplicates. b gives no ready result for any input.
 */
package f;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import d5.EmptyList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class c_2 extends a_2<String[], List<Uri>> {
    @Override
    public final Intent a(Context context, Object input) {
        String[] mimeTypes = (String[]) input;
        Intent type = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
        return type;
    }

    @Override
    public final a_2.a_3 b(Context context, Object input) {
        String[] mimeTypes = (String[]) input;
        return null;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        List uriList;
        if (resultCode != -1) {
            intent = null;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (intent != null) {
            // An insertion-ordered set drops a Uri that appears both as data and among the clip
            // items.
            AbstractCollection<Uri> uris = new LinkedHashSet<Uri>();
            Uri data = intent.getData();
            if (data != null) {
                uris.add(data);
            }
            ClipData clipData = intent.getClipData();
            // Example: data u1 and clip items u1, u2 give [u1, u2]; a cancelled pick, or neither
            // data nor clip data, gives the shared EmptyList.
            if (clipData != null || !uris.isEmpty()) {
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int index = 0; index < itemCount; index++) {
                        Uri uri = clipData.getItemAt(index).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
                // A clip whose items carry no Uri still yields a new, empty ArrayList here rather
                // than EmptyList.
                uriList = new ArrayList<Uri>(uris);
                return uriList;
            }
        }
        uriList = emptyList;
        return uriList;
    }
}
