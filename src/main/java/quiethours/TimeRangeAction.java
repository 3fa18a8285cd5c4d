/*
 * Common base for the actions the dialog sends to TimeRangePresenter.handleAction.
 */
package quiethours;

import ui.base.UiEvent;

public abstract class TimeRangeAction implements UiEvent {
}
