/*
 * Reads the adapter state map and the new message event from a bundle with class-checked getters,
 * which exist only from API 33; callers must check the version first.
 */
package settings.datanetwork;

import android.os.Bundle;

import java.io.Serializable;

import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

/* Typed bundle accessors for API 33 and above. */
public final class NotifyEventBundles {
    public static Serializable getAdapterStateMap(Bundle bundle) {
        return bundle.getSerializable("adapter_state_bundle_map", Serializable.class);
    }

    public static Object getNewMessageEvent(Bundle bundle) {
        return bundle.getParcelable("new_message_event", NotifyCloudEvent.class);
    }
}
