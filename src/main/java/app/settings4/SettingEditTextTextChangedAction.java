/*
 * Action recording the new text typed into the setting item with the given id. fieldId is set to
 * the same value as itemId, so equality and hash use only itemId and text.
 */
package app.settings4;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class SettingEditTextTextChangedAction extends DontNotifyListAction {
    public final long itemId;
    public final String text;
    /** itemId under the name the signature screen reads. */
    public final long fieldId;

    public SettingEditTextTextChangedAction(long itemId, String text) {
        this.itemId = itemId;
        this.text = text;
        // Because fieldId always equals itemId, leaving it out of equals and hashCode never
        // changes their results.
        this.fieldId = itemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingEditTextTextChangedAction)) {
            return false;
        }
        SettingEditTextTextChangedAction other = (SettingEditTextTextChangedAction) o;
        long itemId = other.itemId;
        if (this.itemId != itemId) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long itemId = this.itemId;
        String text = this.text;
        // A null text contributes 0. For itemId 2 and null text, the hash is 2 * 31 + 0 = 62.
        return (int) (itemId ^ itemId >>> 32) * 31 + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendAndClose(new StringBuilder("SettingEditTextTextChangedAction(itemId=").append(itemId).append(", text="), text,
                ")");
    }
}
