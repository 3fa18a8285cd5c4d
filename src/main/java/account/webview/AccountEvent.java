package account.webview;

import ui.base.ViewEvent;

/**
 * Common base for one-off events that the view model sends to the fragment's handleEvent.
 */
public abstract class AccountEvent implements ViewEvent {
}
