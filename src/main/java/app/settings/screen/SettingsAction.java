/*
 * Base type for the actions the settings screen sends out as UiEvent values.
 */
package app.settings.screen;

import ui.base.UiEvent;

public abstract class SettingsAction implements UiEvent {
}
