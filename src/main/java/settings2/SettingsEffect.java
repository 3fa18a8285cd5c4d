/*
 * Base type for settings view events; ShowResetDialogEvent extends it.
 */
package settings2;

import ui.base.ViewEvent;

public abstract class SettingsEffect implements ViewEvent {
}
