/*
 * Base type for the user actions that the settings screen sends, such as text changes.
 */
package app.settings8;

import ui.base.UiEvent;

public abstract class SettingsInputAction implements UiEvent {
}
