/*
 * A marker base that puts folder events under UiEvent; it adds no members.
 */
package app.folder;

import ui.base.UiEvent;

public abstract class FolderUiEvent implements UiEvent {
}
