package app.settings.notifications;

import settings.notifications.NotificationEffect;

/**
 * Sent after LoadFailedEvent: the fragment leaves the screen, so opening it again retries the
 * load. Carries no data: every use is INSTANCE.
 */
public final class RetryEvent extends NotificationEffect {
    public static final RetryEvent INSTANCE = new RetryEvent();

    private RetryEvent() {
    }
}
