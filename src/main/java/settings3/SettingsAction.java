/*
 * Base type for settings-screen actions; it is marked as a UiEvent.
 */
package settings3;

import ui.base.UiEvent;

public abstract class SettingsAction implements UiEvent {
}
