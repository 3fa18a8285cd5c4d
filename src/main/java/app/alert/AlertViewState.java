/*
 * Abstract base of the events AlertDialogFragment.handleEvent accepts from the view model.
 */
package app.alert;

import ui.base.ViewEvent;

public abstract class AlertViewState implements ViewEvent {
}
