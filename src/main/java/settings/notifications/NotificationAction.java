/*
 * Base of the actions that NotificationSettingsViewModel.handleAction casts its input to.
 */
package settings.notifications;

import ui.base.UiEvent;

public abstract class NotificationAction implements UiEvent {
}
