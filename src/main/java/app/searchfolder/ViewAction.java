/*
 * Actions of the search screen as value objects: each subtype with a payload compares and hashes
 * by that payload alone, so two actions built from the same text, id or tab position are equal.
 * The field-less EmptyViewAction is shared through one static instance.
 */
package app.searchfolder;

import app.messagelist.MessageListAction;
import app.messagelist.SelectionStateProvider;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiEvent;

/**
 * Actions raised by the search screen. Only BaseViewAction wraps a list action; every other
 * subtype returns null from getAction.
 */
public abstract class ViewAction implements UiEvent, SelectionStateProvider {
    /**
     * Callers must handle null here, since the base returns it for every subtype that does not
     * override.
     */
    public MessageListAction getAction() {
        return null;
    }

    /**
     * Wraps one list action so list handling can travel through the search screen's action stream.
     */
    public static final class BaseViewAction extends ViewAction {
        public final MessageListAction messageListAction;

        public BaseViewAction(MessageListAction messageListAction) {
            this.messageListAction = messageListAction;
        }

        @Override
        public final MessageListAction getAction() {
            return this.messageListAction;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BaseViewAction)) {
                return false;
            }
            // Intrinsics.areEqual accepts null on either side, so equals works even for a null
            // action.
            return Intrinsics.areEqual(this.messageListAction, ((BaseViewAction) other).messageListAction);
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this dereferences the action, so messageListAction must be non-null
            // or hashCode throws NullPointerException.
            return this.messageListAction.hashCode();
        }

        @Override
        public final String toString() {
            return "BaseViewAction(messageListAction=" + this.messageListAction + ")";
        }
    }

    /**
     * Overrides no equals, so comparison is by identity; only the shared instance should be sent
     * for actions to match.
     */
    public static final class EmptyViewAction extends ViewAction {
        public static final EmptyViewAction instance = new EmptyViewAction();
    }

    /**
     * Carries the search field's current text.
     */
    public static final class SearchChangedAction extends ViewAction {
        public final String text;

        public SearchChangedAction(String text) {
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchChangedAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((SearchChangedAction) other).text);
        }

        @Override
        public final int hashCode() {
            // text must be non-null, or hashCode throws NullPointerException.
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return "SearchChangedAction(text=" + this.text + ")";
        }
    }

    /**
     * Carries the id of the clicked suggestion row.
     */
    public static final class SuggestionClickedAction extends ViewAction {
        public final int suggestionId;

        public SuggestionClickedAction(int suggestionId) {
            this.suggestionId = suggestionId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuggestionClickedAction)) {
                return false;
            }
            // Plain int comparison, so equal ids mean equal actions.
            return this.suggestionId == ((SuggestionClickedAction) other).suggestionId;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so suggestion 7 hashes to 7.
            return Integer.hashCode(this.suggestionId);
        }

        @Override
        public final String toString() {
            return "SuggestionClickedAction(suggestionId=" + this.suggestionId + ")";
        }
    }

    /**
     * Carries the position of the tab the user selected.
     */
    public static final class TabClickedAction extends ViewAction {
        public final int selectedTabPosition;

        public TabClickedAction(int selectedTabPosition) {
            this.selectedTabPosition = selectedTabPosition;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TabClickedAction)) {
                return false;
            }
            // Equal positions make equal actions, e.g. two clicks on tab 1.
            return this.selectedTabPosition == ((TabClickedAction) other).selectedTabPosition;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.selectedTabPosition);
        }

        @Override
        public final String toString() {
            return "TabClickedAction(selectedTabPosition=" + this.selectedTabPosition + ")";
        }
    }
}
