/*
 * Base type for the UI events that HomeViewModel.onAction casts to and dispatches on.
 */
package app.menu;

import ui.base.UiEvent;

public abstract class DrawerStateChange implements UiEvent {
}
