/*
 * Common base for the keywords screen's UI actions, as a UiEvent.
 */
package app.evvara;

import ui.base.UiEvent;

public abstract class KeywordsAction implements UiEvent {
}
