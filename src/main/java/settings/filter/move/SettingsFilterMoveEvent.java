/*
 * Base type for the one-off events that the fragment's handleEvent casts and handles.
 */
package settings.filter.move;

import ui.base.ViewEvent;

public abstract class SettingsFilterMoveEvent implements ViewEvent {
}
