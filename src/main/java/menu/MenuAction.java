/*
 * Base for menu actions, delivered through sendAction as UiEvent instances.
 */
package menu;

import ui.base.UiEvent;

public abstract class MenuAction implements UiEvent {
}
