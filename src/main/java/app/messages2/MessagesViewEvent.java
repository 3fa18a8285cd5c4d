/*
 * Carries screen events from the view model to the thread screen. MessagesViewEventBase, which
 * ThreadMessagesViewModel.createEvent creates, wraps one MessageScreenEvent and returns it from
 * getState.
 */
package app.messages2;

import app.messagelist.MessageListStore;
import app.messagelist.MessageScreenEvent;

import ui.base.ViewEvent;

public abstract class MessagesViewEvent implements MessageListStore, ViewEvent {

    public static final class MessagesViewEventBase extends MessagesViewEvent {
        public final MessageScreenEvent messagesViewEvent;

        public MessagesViewEventBase(MessageScreenEvent messagesViewEvent) {
            this.messagesViewEvent = messagesViewEvent;
        }

        @Override
        public final MessageScreenEvent getState() {
            return this.messagesViewEvent;
        }

        /**
         * Equality follows the wrapped event through Intrinsics.areEqual, so two distinct wrappers
         * of equal events compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessagesViewEventBase)) {
                return false;
            }
            MessagesViewEventBase base = (MessagesViewEventBase) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messagesViewEvent, base.messagesViewEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null wrapped event, because hashCode is called on it directly.
            return this.messagesViewEvent.hashCode();
        }

        @Override
        public String toString() {
            return "Base(messagesViewEvent=" + this.messagesViewEvent + ")";
        }
    }
}
