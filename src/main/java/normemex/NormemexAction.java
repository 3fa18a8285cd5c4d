package normemex;

import ui.base.UiEvent;

/**
 * Base type for user actions that the fragment sends to NormemexViewModel.onAction.
 */
public abstract class NormemexAction implements UiEvent {
}
