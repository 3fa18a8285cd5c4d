/*
 * Common base type for the actions this screen sends to DateTimeViewModel.
 */
package app.datetime;

import ui.base.UiEvent;

public abstract class DateTimeAction implements UiEvent {
}
