/*
 * Base type for the actions this blacklist screen sends to its view model.
 */
package settings.blacklist;

import ui.base.UiEvent;

public abstract class BlackListAction implements UiEvent {
}
