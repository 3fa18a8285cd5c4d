/*
 * Base type for the one-shot effects the about-screen fragment handles.
 */
package settings.about;

import ui.base.ViewEvent;

public abstract class SettingsAboutEffect implements ViewEvent {
}
