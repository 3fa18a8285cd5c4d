/*
 * Abstract, memberless base that marks its subclasses as UiEvent values.
 */
package app.folders.events;

import ui.base.UiEvent;

public abstract class FolderListUiState implements UiEvent {
}
