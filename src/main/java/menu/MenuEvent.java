/*
 * Base for the view events that AccountsMenuFragment.handleEvent dispatches on.
 */
package menu;

import ui.base.ViewEvent;

public abstract class MenuEvent implements ViewEvent {
}
