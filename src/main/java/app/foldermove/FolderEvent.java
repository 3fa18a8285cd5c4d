package app.foldermove;

import ui.base.UiEvent;

/**
 * Base of the actions the move-messages screen sends to its view model; handleAction casts every
 * action to it.
 */
public abstract class FolderEvent implements UiEvent {
}
