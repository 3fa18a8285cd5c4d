package app.settings.notification;

import ui.base.UiEvent;

/**
 * Base type for the actions that the notification settings screen sends.
 */
public abstract class NotificationsAction implements UiEvent {
}
