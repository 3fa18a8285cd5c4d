/*
 * Abstract base for folder list events, adding nothing to ViewEvent.
 */
package app.folders.events;

import ui.base.ViewEvent;

public abstract class FolderListEvent implements ViewEvent {
}
