package preload2;

import ui.base.ViewEvent;

/**
 * Base type for one-off effects; PreloadFragment handles only PreloadErrorEffect.
 */
public abstract class PreloadEffect implements ViewEvent {
}
