/*
 * Base type for the events that SettingsFragment.handleEvent casts to and dispatches on.
 */
package settings3;

import ui.base.ViewEvent;

public abstract class SettingsEvent implements ViewEvent {
}
