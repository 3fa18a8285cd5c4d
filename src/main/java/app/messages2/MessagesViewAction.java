/*
 * Carries user actions from the thread screen to its view model. The only concrete form,
 * MessagesViewActionBase, wraps one MessageListAction and returns it from getAction.
 */
package app.messages2;

import app.messagelist.MessageListAction;
import app.messagelist.SelectionStateProvider;

import ui.base.UiEvent;

public abstract class MessagesViewAction implements UiEvent, SelectionStateProvider {

    public static final class MessagesViewActionBase extends MessagesViewAction {
        public final MessageListAction messagesViewAction;

        public MessagesViewActionBase(MessageListAction messagesViewAction) {
            this.messagesViewAction = messagesViewAction;
        }

        @Override
        public final MessageListAction getAction() {
            return this.messagesViewAction;
        }

        /**
         * Two wrappers are equal when their actions are equal under Intrinsics.areEqual, which
         * also treats two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessagesViewActionBase)) {
                return false;
            }
            MessagesViewActionBase base = (MessagesViewActionBase) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messagesViewAction, base.messagesViewAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The wrapped action must be non-null here, because hashCode is called on it directly.
            return this.messagesViewAction.hashCode();
        }

        @Override
        public String toString() {
            return "Base(messagesViewAction=" + this.messagesViewAction + ")";
        }
    }
}
