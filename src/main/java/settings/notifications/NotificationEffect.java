/*
 * Base of the view events that the fragment's handleEvent casts and dispatches.
 */
package settings.notifications;

import ui.base.ViewEvent;

public abstract class NotificationEffect implements ViewEvent {
}
