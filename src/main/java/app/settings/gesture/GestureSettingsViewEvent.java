/*
 * Empty abstract base that makes every subclass a ViewEvent.
 */
package app.settings.gesture;

import ui.base.ViewEvent;

public abstract class GestureSettingsViewEvent implements ViewEvent {
}
