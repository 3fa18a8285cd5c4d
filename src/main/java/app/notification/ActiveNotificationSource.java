/*
 * Supplies the app's currently posted notifications, read from the system NotificationManager, as
 * SystemNotification values built by StatusBarNotificationMapper.
 */
package app.notification;

import kotlin.sequences.TransformingSequence;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.model2.SystemNotification;

import kotlin.collections.EmptyList;

import source.SourceProvider;

public final class ActiveNotificationSource implements SourceProvider {
    public final NotificationManager notificationManager;

    public ActiveNotificationSource(Context context) {
        // ContextCompat may return null here; getSources then yields an empty list instead of
        // failing.
        notificationManager = androidx.core.content.ContextCompat.getSystemService(context, NotificationManager.class);
    }

    @Override
    public final Iterable<SystemNotification> getSources() {
        // This stays as EmptyList.INSTANCE when no NotificationManager was obtained or below API 23, where
        // getActiveNotifications is unavailable.
        Iterable result = EmptyList.INSTANCE;

        NotificationManager manager = notificationManager;
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The active set is fetched once per getSources call. Mapping to SystemNotification
            // happens lazily, each time the returned Iterable is iterated.
            var notifications = kotlin.collections.ArraysKt.asList(manager.getActiveNotifications());
            TransformingSequence mapped = new TransformingSequence<>(kotlin.collections.CollectionsKt.asSequence(notifications), StatusBarNotificationMapper.INSTANCE);
            result = kotlin.sequences.SequencesKt.asIterable(mapped);
        }

        return result;
    }
}
