/*
 * The base type for effects that NotificationRuleSenderViewModel.handleAction casts and
 * dispatches.
 */
package settings.notificationrulesender;

import ui.base.UiEvent;

public abstract class SenderEffect implements UiEvent {
}
