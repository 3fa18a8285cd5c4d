/*
 * Common base for the events that the fragment's handleEvent casts to and turns into dialogs.
 */
package quadevik;

import ui.base.ViewEvent;

public abstract class FolderEvent implements ViewEvent {
}
