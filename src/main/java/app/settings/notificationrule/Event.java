/*
 * Common base for the one-off events the view model posts back to the fragment.
 */
package app.settings.notificationrule;

import ui.base.ViewEvent;

public abstract class Event implements ViewEvent {
}
