/*
 * Common base for the actions the sender edit screen sends as UI events.
 */
package app.brilelix;

import ui.base.UiEvent;

public abstract class SenderAction implements UiEvent {
}
