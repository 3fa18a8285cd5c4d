/*
 * Base type for the events the fragment turns into dialogs.
 */
package settings.blacklist;

import ui.base.ViewEvent;

public abstract class DialogEvent implements ViewEvent {
}
