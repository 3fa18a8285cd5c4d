package app.notification;

import A5.F_2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.model2.SystemNotification;

import d5.t_2;

import source.SourceProvider;

public final class ActiveNotificationSource implements SourceProvider {
    public final NotificationManager notificationManager;

    public ActiveNotificationSource(Context context) {
        notificationManager = I.b_2.e(context, NotificationManager.class);
    }

    @Override
    public final Iterable<SystemNotification> getSources() {
        // This stays as t_2.s when no NotificationManager was obtained or below API 23, where
        // getActiveNotifications is unavailable.
        Iterable result = t_2.s;

        NotificationManager manager = notificationManager;
        if (manager != null && Build.VERSION.SDK_INT >= 23) {
            var notifications = d5.j_2.k(manager.getActiveNotifications());
            F_2 mapped = new F_2<>(notifications, StatusBarNotificationMapper.INSTANCE);
            result = new A5.x_2(mapped);
        }

        return result;
    }
}
