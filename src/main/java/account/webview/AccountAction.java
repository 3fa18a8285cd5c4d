/*
 * Common base for the actions this screen sends to its view model, such as page-load and close
 * actions.
 */
package account.webview;

import ui.base.UiEvent;

public abstract class AccountAction implements UiEvent {
}
