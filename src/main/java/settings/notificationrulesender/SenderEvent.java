/*
 * The base type for events that the fragment's handleEvent turns into dialogs.
 */
package settings.notificationrulesender;

import ui.base.ViewEvent;

public abstract class SenderEvent implements ViewEvent {
}
