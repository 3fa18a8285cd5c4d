/*
 * Creates the "message_group" channel group with a display label; ChannelGroupAssigner puts
 * channels into it by that same ID.
 */
package app.notification;

import android.app.NotificationChannelGroup;

public final class NotificationGroups {

    public static NotificationChannelGroup createMessageGroup(String label) {
        return new NotificationChannelGroup("message_group", label);
    }
}
