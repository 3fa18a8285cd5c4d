/*
 * Memberless abstract base that types this screen's actions as UiEvent.
 */
package settings.lanlator;

import ui.base.UiEvent;

public abstract class LanlatorAction implements UiEvent {
}
