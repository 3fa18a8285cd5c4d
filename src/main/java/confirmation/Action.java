/*
 * Base type for the actions the confirmation dialog sends as UI events.
 */
package confirmation;

import ui.base.UiEvent;

public abstract class Action implements UiEvent {
    public Action() {
    }
}
