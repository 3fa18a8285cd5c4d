package normemex;

import ui.base.ViewEvent;

/**
 * Base type for one-off events that the view model sends to NormemexFragment.handleEvent.
 */
public abstract class NormemexEvent implements ViewEvent {
}
