/*
 * Common base type for the one-off events DateTimeViewModel posts to DateTimePickerFragment.
 */
package app.datetime;

import ui.base.ViewEvent;

public abstract class DateTimeEvent implements ViewEvent {
}
