/*
 * The base type FolderNameDialogFragment.handleEvent casts each event to before dispatching.
 */
package app.folder;

import ui.base.ViewEvent;

public abstract class FolderUiEventBase implements ViewEvent {
}
