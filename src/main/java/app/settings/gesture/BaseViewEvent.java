/*
 * Empty abstract base that makes every subclass a UiEvent.
 */
package app.settings.gesture;

import ui.base.UiEvent;

public abstract class BaseViewEvent implements UiEvent {
}
