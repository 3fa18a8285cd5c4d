/*
 * Base type for the events that the view model posts for the fragment to handle.
 */
package app.settings.forwarding;

import ui.base.ViewEvent;

public abstract class Event2 implements ViewEvent {
}
