package preload2;

import ui.base.ViewEvent;

/**
 * Base type for one-off effects; PreloadFragment handles only PreloadFailed.
 */
public abstract class PreloadEffect implements ViewEvent {
}
