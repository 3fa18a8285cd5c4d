/*
 * Common base type for one-off events sent to this screen's view.
 */
package settings.datanetwork;

import ui.base.ViewEvent;

public abstract class Event2 implements ViewEvent {
}
