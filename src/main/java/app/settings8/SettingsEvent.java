/*
 * Base type for the events that SettingsFragment.handleEvent receives and casts to.
 */
package app.settings8;

import ui.base.ViewEvent;

public abstract class SettingsEvent implements ViewEvent {
}
