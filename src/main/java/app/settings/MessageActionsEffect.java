/*
 * Common base for the view events that MessageActionsFragment.handleEvent casts to and dispatches
 * on.
 */
package app.settings;

import ui.base.ViewEvent;

public abstract class MessageActionsEffect implements ViewEvent {

}
