/*
 * Base type for the user actions the about-screen view model handles.
 */
package settings.about;

import ui.base.UiEvent;

public abstract class SettingsAboutEvent implements UiEvent {
}
