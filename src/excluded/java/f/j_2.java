/*
 * Passes the given Intent through unchanged and wraps whatever comes back, intent and result code
 * together, in e.a_2.
 */
package f;

import android.content.Context;
import android.content.Intent;

public final class j_2 extends a_2 {
    @Override
    public final Intent a(Context context, Object input) {
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        e.a_2 result = new e.a_2(intent, resultCode);
        return result;
    }
}
