/*
 * Common base for the actions the sender-filter fragment sends to its view model.
 */
package app.settings.filter2;

import ui.base.UiEvent;

public abstract class SettingsAction implements UiEvent {
}
