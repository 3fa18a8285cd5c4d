/*
 * Memberless abstract base that types this screen's events as ViewEvent.
 */
package settings.lanlator;

import ui.base.ViewEvent;

public abstract class LanlatorEvent implements ViewEvent {
}
