package app.foldermove;

import ui.base.ViewEvent;

/**
 * Base of the one-shot events the move-messages screen renders.
 */
public abstract class FolderAction implements ViewEvent {
}
