/*
 * Common base for the events FilterSenderViewModel emits and FilterSenderFragment.handleEvent
 * handles.
 */
package app.settings.filter2;

import ui.base.ViewEvent;

public abstract class SettingsEvent implements ViewEvent {
}
