package app.settings.notifications;

import settings.notifications.NotificationEffect;

/**
 * The notification settings could not be loaded: the fragment shows the error message. Carries no
 * data: every use is INSTANCE.
 */
public final class LoadFailedEvent extends NotificationEffect {
    public static final LoadFailedEvent INSTANCE = new LoadFailedEvent();

    private LoadFailedEvent() {
    }
}
