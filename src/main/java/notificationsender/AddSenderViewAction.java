/*
 * Base type for the actions this dialog sends to AddSenderViewModel.
 */
package notificationsender;

import ui.base.UiEvent;

public abstract class AddSenderViewAction implements UiEvent {
}
