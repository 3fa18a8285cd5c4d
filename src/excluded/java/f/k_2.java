/*
 * Contract for taking a picture: a asks IMAGE_CAPTURE to write into the given Uri through the
 * output extra, and c reports true only for result code -1 (RESULT_OK); the returned intent is
 * ignored.
 */
package f;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class k_2 extends a_2 {
    @Override
    public final Intent a(Context context, Object input) {
        Uri uri = (Uri) input;
        Intent putExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);

        return putExtra;
    }

    @Override
    public final a_2.a_3 b(Context context, Object input) {
        Uri uri = (Uri) input;
        return null;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        boolean valueOf = resultCode == -1;
        return Boolean.valueOf(valueOf);
    }
}
