/*
 * Immutable value type for one chip: a recipient id, a formatted title, an optional subtitle and a
 * ChipState, with value-based equality, hashing and toString.
 */
package app.chip2;

import app.chip.ChipRecipient;

import app.format2.FormattedText;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipState;

public final class ChipItem {
    public final ChipRecipient chipId;
    public final ChipState chipState;
    public final String subtitle;
    public final FormattedText title;

    public ChipItem(ChipRecipient chipId, FormattedText title, String subtitle, ChipState chipState) {
        this.chipId = chipId;
        this.title = title;
        this.subtitle = subtitle;
        this.chipState = chipState;
    }

    /**
     * Copies every field except chipState, which is replaced, so a chip's state can change without
     * altering the original instance.
     */
    public static ChipItem withChipState(ChipItem chipItem, ChipState chipState) {
        return new ChipItem(chipItem.chipId, chipItem.title, chipItem.subtitle, chipState);
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipItem)) {
            return false;
        }
        ChipItem otherItem = (ChipItem) other;
        // Equal only when all four fields match; areEqual compares null-safely.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.chipId, otherItem.chipId) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, otherItem.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, otherItem.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.chipState, otherItem.chipState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.chipId.hashCode();
        // Folds the fields in the order chipId, title, subtitle, chipState, multiplying by 31 at
        // each step. A null title or subtitle hashes to 0, but chipId and chipState are
        // dereferenced and must be non-null. With every field hashing to 1, the result is
        // ((1*31+1)*31+1)*31+1 = 30784.
        return this.chipState.hashCode() + ((((hash * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "ChipItem(chipId=" + this.chipId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", chipState=" + this.chipState + ")";
    }
}
