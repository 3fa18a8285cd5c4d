/*
 * Common base for the user actions that QuadeVikViewModel.handleAction casts to and dispatches on.
 */
package quadevik;

import ui.base.UiEvent;

public abstract class FolderAction implements UiEvent {
}
