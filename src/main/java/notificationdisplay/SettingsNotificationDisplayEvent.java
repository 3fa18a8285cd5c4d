/*
 * Base type of the one-off events handled by the fragment's handleEvent.
 */
package notificationdisplay;

import ui.base.ViewEvent;

public abstract class SettingsNotificationDisplayEvent implements ViewEvent {
}
