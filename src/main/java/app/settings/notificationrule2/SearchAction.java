/*
 * Base type for the actions the search screen sends through sendAction.
 */
package app.settings.notificationrule2;

import ui.base.UiEvent;

public abstract class SearchAction implements UiEvent {
}
