/*
 * Common base for the events TimeRangePresenter posts to the dialog's handleEvent.
 */
package quiethours;

import ui.base.ViewEvent;

public abstract class TimeRangeEvent implements ViewEvent {
}
