/*
 * Action carrying the new text of an input row together with that row's id; TextChangeHandler
 * builds it, and the presenter keeps the text only when the id is -2.
 */
package vg;

import kotlin.jvm.internal.Intrinsics;

import support.ArgumentAppender;

public final class SettingInputTextChangedAction extends SubjectFilterAction {
    public final long itemId;
    /**
     * Not null when built by TextChangeHandler, which swaps a null text for an empty string;
     * hashCode below calls text.hashCode() directly.
     */
    public final String text;

    public SettingInputTextChangedAction(long itemId, String text) {
        this.itemId = itemId;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingInputTextChangedAction)) {
            return false;
        }
        SettingInputTextChangedAction other = (SettingInputTextChangedAction) obj;
        long itemId = this.itemId;
        long otherItemId = other.itemId;
        if (itemId != otherItemId) {
            return false;
        }
        boolean areEqual = Intrinsics.areEqual(this.text, other.text);
        if (areEqual) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long itemId = this.itemId;
        // The long id is folded into an int by XOR of its two halves: id 5 gives 5, so the hash is
        // the text hash plus 155.
        int idHash = (int) (itemId ^ (itemId >>> 32));
        int hashCode = this.text.hashCode();
        return hashCode + (31 * idHash);
    }

    @Override
    public String toString() {
        String str = this.text;
        return ArgumentAppender.append(new StringBuilder("SettingInputTextChangedAction(itemId=").append(this.itemId).append(", text="), str, ")");
    }
}
