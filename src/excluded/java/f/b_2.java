/*
 * Contract for letting the user open a single document: a builds an OPEN_DOCUMENT intent for the
 * given MIME types and c reads back the chosen Uri.
 */
package f;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class b_2 extends a_2<String[], Uri> {
    @Override
    public final Intent a(Context context, Object input) {
        String[] mimeTypes = (String[]) input;
        Intent type = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
        return type;
    }

    @Override
    public final a_2.a_3 b(Context context, Object input) {
        String[] mimeTypes = (String[]) input;
        return null;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        // -1 is RESULT_OK; any other code, or a missing intent, yields null.
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
