/*
 * Converts a StatusBarNotification into a SystemNotification holding its id, tag, group key and
 * whether it is a group summary. The shared INSTANCE is the mapping ActiveNotificationSource
 * applies.
 */
package app.notification;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import app.model2.SystemNotification;

public final class StatusBarNotificationMapper implements kotlin.jvm.functions.Function1 {
    public static final StatusBarNotificationMapper INSTANCE = new StatusBarNotificationMapper();

    @Override
    public final Object invoke(Object value) {
        var sbn = (StatusBarNotification) value;

        // The summary check masks a single bit, so it still holds when other flags are set as
        // well.
        return new SystemNotification(
                sbn.getId(),
                sbn.getTag(),
                sbn.getNotification().getGroup(),
                (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0);
    }
}
