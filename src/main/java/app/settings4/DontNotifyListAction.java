/*
 * Empty abstract base that lets its subclasses be passed as UiEvent actions.
 */
package app.settings4;

import ui.base.UiEvent;

public abstract class DontNotifyListAction implements UiEvent {
}
