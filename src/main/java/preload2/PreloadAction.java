/*
 * Marker base for the actions PreloadViewModel.handleAction accepts and casts to.
 */
package preload2;

import ui.base.UiEvent;

public abstract class PreloadAction implements UiEvent {
}
