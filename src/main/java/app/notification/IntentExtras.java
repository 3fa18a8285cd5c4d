/*
 * Reads the "new_message_event" extra as a NotifyCloudEvent.NewMessage, using the typed
 * getParcelableExtra overload, which returns null when the extra is absent or of another type.
 */
package app.notification;

import android.content.Intent;

import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

public final class IntentExtras {
    public static Object getNewMessageEvent(Intent intent) {
        return intent.getParcelableExtra("new_message_event", NotifyCloudEvent.NewMessage.class);
    }
}
