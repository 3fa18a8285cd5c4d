/*
 * Base type for the events AddSenderViewModel sends back to the dialog.
 */
package notificationsender;

import ui.base.ViewEvent;

public abstract class AddSenderViewEvent implements ViewEvent {
}
