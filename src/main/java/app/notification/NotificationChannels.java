/*
 * Creates the "message_channel" notification channel with the given user-visible name and high
 * importance, so its notifications can make sound and appear as heads-up.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {

    public static NotificationChannel createMessageChannel(String name) {
        return new NotificationChannel(
                "message_channel",
                name,
                NotificationManager.IMPORTANCE_HIGH);
    }
}
