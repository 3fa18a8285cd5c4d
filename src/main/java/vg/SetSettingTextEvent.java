/*
 * Event the presenter posts to set the text of the edit row; the fragment forwards it to the list
 * adapter as an EditTextAction.SetText addressed by itemId.
 */
package vg;

import kotlin.jvm.internal.Intrinsics;

import app.format2.FormattedText;

public final class SetSettingTextEvent extends SubjectFilterEvent {
    public final long itemId;
    public final FormattedText.PlainText text;

    public SetSettingTextEvent(FormattedText.PlainText text) {
        // The id is fixed at -2, the id of the edit row built by the presenter's rebuildItems, so
        // every instance targets that row.
        this.itemId = -2L;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetSettingTextEvent) {
                SetSettingTextEvent other = (SetSettingTextEvent) obj;
                long itemId = this.itemId;
                long itemId2 = other.itemId;
                if (itemId != itemId2) {
                    return false;
                }
                boolean areEqual = Intrinsics.areEqual(this.text, other.text);
                if (!areEqual) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long itemId = this.itemId;
        // With itemId -2 the fold is (int)(0xFFFFFFFFFFFFFFFE ^ 0x00000000FFFFFFFF) = 1, so the
        // hash is the string hash of the text plus 31.
        int idHash = (int) (itemId ^ (itemId >>> 32));
        int hashCode = this.text.text.hashCode();
        return hashCode + (31 * idHash);
    }

    @Override
    public String toString() {
        return "SetSettingTextEvent(itemId=" + this.itemId + ", text=" + this.text + ")";
    }
}
