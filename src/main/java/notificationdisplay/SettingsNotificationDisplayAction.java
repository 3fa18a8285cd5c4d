/*
 * Base type of the user actions passed to the view model's handleAction.
 */
package notificationdisplay;

import ui.base.UiEvent;

public abstract class SettingsNotificationDisplayAction implements UiEvent {
}
