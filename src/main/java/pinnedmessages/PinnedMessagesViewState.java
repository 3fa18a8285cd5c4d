/*
 * Immutable view state for a pinned-messages screen, holding whether the unpin-all button shows
 * and the item list. Equality, hashing and the string form are value-based over both fields, so
 * two states with equal lists and the same flag compare equal.
 */
package pinnedmessages;

import java.util.List;

import ui.base.ViewState;

public final class PinnedMessagesViewState implements ViewState {

    public final boolean isUnpinAllButtonVisible;

    /**
     * Stored as Object though the constructor takes a List. It must be non-null, since equals and
     * hashCode call methods on it.
     */
    public final Object messageItemList;

    public PinnedMessagesViewState(final boolean isUnpinAllButtonVisible, final List list) {
        this.messageItemList = list;
        this.isUnpinAllButtonVisible = isUnpinAllButtonVisible;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PinnedMessagesViewState)) return false;
        PinnedMessagesViewState that = (PinnedMessagesViewState) other;
        return
            messageItemList.equals(that.messageItemList) &&
            isUnpinAllButtonVisible == that.isUnpinAllButtonVisible;
    }

    @Override
    public int hashCode() {
        int result = messageItemList.hashCode();
        result = 31 * result + (isUnpinAllButtonVisible ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PinnedMessagesViewState(messageItemList=" + messageItemList + ", ");
        sb.append("isUnpinAllButtonVisible=" + isUnpinAllButtonVisible);
        sb.append(")");
        return sb.toString();
    }
}
