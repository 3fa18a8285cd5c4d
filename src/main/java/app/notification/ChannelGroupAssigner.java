/*
 * Puts a notification channel into the "message_group" channel group.
 */
package app.notification;

import android.app.NotificationChannel;

public final class ChannelGroupAssigner {
    public static void assignMessageGroup(NotificationChannel channel) {
        channel.setGroup("message_group");
    }
}
