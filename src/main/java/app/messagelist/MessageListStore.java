/*
 * Extends ViewEvent with a getter returning the message list's current MessageScreenEvent.
 */
package app.messagelist;

import ui.base.ViewEvent;

public interface MessageListStore extends ViewEvent {
    MessageScreenEvent getState();
}
