/*
 * Common base type for user actions this settings screen sends.
 */
package settings.datanetwork;

import ui.base.UiEvent;

public abstract class Action implements UiEvent {
}
