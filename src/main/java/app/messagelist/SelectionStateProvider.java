/*
 * A UI event that carries the message list action to perform.
 */
package app.messagelist;

import ui.base.UiEvent;

public interface SelectionStateProvider extends UiEvent {
    MessageListAction getAction();
}
