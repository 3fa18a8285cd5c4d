/*
 * Parent type that SettingsFilterViewModel.handleAction casts every incoming action to.
 */
package app.settings.filters;

import ui.base.UiEvent;

public abstract class SettingsFilterAction implements UiEvent {
}
