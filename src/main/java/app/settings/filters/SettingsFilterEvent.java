/*
 * Parent type that SettingsFilterFragment.handleEvent casts every incoming view event to.
 */
package app.settings.filters;

import ui.base.ViewEvent;

public abstract class SettingsFilterEvent implements ViewEvent {
}
