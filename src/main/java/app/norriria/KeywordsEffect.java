package app.norriria;

import ui.base.ViewEvent;

/**
 * Base for one-off effects KeywordsViewModel emits to NorriRiaFragment.handleEvent.
 */
public abstract class KeywordsEffect implements ViewEvent {
}
