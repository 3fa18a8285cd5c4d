/*
 * Typed Parcelable lookups using the class-taking getters from API 33. The fragment calls
 * getScrollState only on that level and above.
 */
package settings2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;

public final class ParcelExtras {
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getScrollState(Bundle bundle) {
        return bundle.getParcelable("scroll_state", Parcelable.class);
    }
}
