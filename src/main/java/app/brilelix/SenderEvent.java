/*
 * Common base for the events the sender edit screen handles in handleEvent.
 */
package app.brilelix;

import ui.base.ViewEvent;

public abstract class SenderEvent implements ViewEvent {
}
