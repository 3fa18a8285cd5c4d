/*
 * Common base for the actions this package sends from the view to its view model.
 */
package app.settings.notificationrule;

import ui.base.UiEvent;

public abstract class Action implements UiEvent {
}
