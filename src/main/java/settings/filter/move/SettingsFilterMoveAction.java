/*
 * Base type for the UI actions that MoveViewModel.handleAction accepts and casts to.
 */
package settings.filter.move;

import ui.base.UiEvent;

public abstract class SettingsFilterMoveAction implements UiEvent {
}
