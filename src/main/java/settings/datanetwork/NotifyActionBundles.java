/*
 * Reads the "type" and "new_message_action" parcelables with the class-checked getter, which
 * exists only from API 33, so callers must check the version first.
 */
package settings.datanetwork;

import android.os.Bundle;

import net.calrarex.mail.model.NotifyActionType;

/* Typed bundle accessors for API 33 and above. */
public final class NotifyActionBundles {
    public static Object getType(Bundle bundle) {
        return bundle.getParcelable("type", NetworkType.class);
    }

    public static Object getNewMessageAction(Bundle bundle) {
        return bundle.getParcelable("new_message_action", NotifyActionType.class);
    }
}
