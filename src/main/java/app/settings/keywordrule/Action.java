/*
 * Base type for actions the keyword add screen sends to its view model as UiEvent values.
 */
package app.settings.keywordrule;

import ui.base.UiEvent;

public abstract class Action implements UiEvent {
    public Action() {
    }
}
