/*
 * Events of the search screen as value objects: BaseViewEvent wraps a list event and exposes it
 * through getState, the three field-less events are shared singletons, and SetSearchTextEvent
 * carries a text. Subtypes with a payload compare and hash by it alone.
 */
package app.searchfolder;

import app.messagelist.MessageListStore;
import app.messagelist.MessageScreenEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events of the search screen. Only BaseViewEvent carries a list event; every other subtype
 * returns null from getState.
 */
public abstract class ViewEvent implements MessageListStore {
    /**
     * Callers must handle null here, since only BaseViewEvent overrides it.
     */
    public MessageScreenEvent getState() {
        return null;
    }

    public static final class BaseViewEvent extends ViewEvent {
        public final MessageScreenEvent messageScreenEvent;

        public BaseViewEvent(MessageScreenEvent messageScreenEvent) {
            this.messageScreenEvent = messageScreenEvent;
        }

        @Override
        public final MessageScreenEvent getState() {
            return this.messageScreenEvent;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BaseViewEvent)) {
                return false;
            }
            // Intrinsics.areEqual accepts null on either side.
            return Intrinsics.areEqual(this.messageScreenEvent, ((BaseViewEvent) other).messageScreenEvent);
        }

        @Override
        public final int hashCode() {
            // messageScreenEvent must be non-null, or hashCode throws NullPointerException.
            return this.messageScreenEvent.hashCode();
        }

        @Override
        public final String toString() {
            return "BaseViewEvent(messageScreenEvent=" + this.messageScreenEvent + ")";
        }
    }

    /**
     * Field-less events override no equals, so they compare by identity; only each class's
     * instance should be used.
     */
    public static final class ClearFocusEvent extends ViewEvent {
        public static final ClearFocusEvent instance = new ClearFocusEvent();
    }

    public static final class CloseEvent extends ViewEvent {
        public static final CloseEvent instance = new CloseEvent();
    }

    public static final class SelectFolderTabEvent extends ViewEvent {
        public static final SelectFolderTabEvent instance = new SelectFolderTabEvent();
    }

    /**
     * Carries the text to place in the search field.
     */
    public static final class SetSearchTextEvent extends ViewEvent {
        public final String text;

        public SetSearchTextEvent(String text) {
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSearchTextEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((SetSearchTextEvent) other).text);
        }

        @Override
        public final int hashCode() {
            // text must be non-null, or hashCode throws NullPointerException.
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return "SetSearchTextEvent(text=" + this.text + ")";
        }
    }
}
