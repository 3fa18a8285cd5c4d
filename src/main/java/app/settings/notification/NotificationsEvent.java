/*
 * Base type for the one-off view events that the notification settings fragment handles in
 * handleEvent.
 */
package app.settings.notification;

import ui.base.ViewEvent;

public abstract class NotificationsEvent implements ViewEvent {
}
