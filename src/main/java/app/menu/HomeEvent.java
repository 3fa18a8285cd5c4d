/*
 * Base type for the one-off view events HomeViewModel emits, such as ShowMenuEvent.
 */
package app.menu;

import ui.base.ViewEvent;

public abstract class HomeEvent implements ViewEvent {
}
