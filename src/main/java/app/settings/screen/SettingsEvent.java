/*
 * Base type for the one-off view events that SettingsFragment.handleEvent reacts to.
 */
package app.settings.screen;

import ui.base.ViewEvent;

public abstract class SettingsEvent implements ViewEvent {
}
