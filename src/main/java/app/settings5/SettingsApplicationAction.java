/*
 * Base of the actions that the view model's handleAction casts to.
 */
package app.settings5;

import ui.base.UiEvent;

public abstract class SettingsApplicationAction implements UiEvent {}
