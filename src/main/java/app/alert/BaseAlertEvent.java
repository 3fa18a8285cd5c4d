/*
 * Abstract base of the actions AlertViewModel.handleAction accepts; each subtype selects one
 * branch.
 */
package app.alert;

import ui.base.UiEvent;

public abstract class BaseAlertEvent implements UiEvent {
}
