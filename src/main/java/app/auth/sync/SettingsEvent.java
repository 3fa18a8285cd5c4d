/*
 * Abstract base type tying this package's settings events to UiEvent.
 */
package app.auth.sync;

import ui.base.UiEvent;

public abstract class SettingsEvent implements UiEvent {}
