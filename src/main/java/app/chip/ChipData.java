/*
 * Immutable description of one recipient chip: its ChipRecipient identity, title, subtitle,
 * optional maximum width and ChipState. Value equality covers all five fields, so two chips built
 * from the same inputs compare equal and hash alike.
 */
package app.chip;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipState;

public final class ChipData {
    public final ChipRecipient chipId;
    public final Integer maxWidth;
    public final String subtitle;
    public final ChipState chipState;
    public final String title;

    public ChipData(ChipRecipient chipId, String title, String subtitle, Integer maxWidth, ChipState chipState) {
        this.chipId = chipId;
        this.title = title;
        this.subtitle = subtitle;
        this.maxWidth = maxWidth;
        this.chipState = chipState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChipData)) return false;
        ChipData data = (ChipData) object;
        if (!Intrinsics.areEqual(this.chipId, data.chipId)) return false;
        if (!Intrinsics.areEqual(this.title, data.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, data.subtitle)) return false;
        if (!Intrinsics.areEqual(this.maxWidth, data.maxWidth)) return false;
        return Intrinsics.areEqual(this.chipState, data.chipState);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order. chipId and chipState
        // are dereferenced directly, so both must be non-null here. A null title, subtitle or
        // maxWidth contributes 0, which matches equals treating two nulls as equal.
        int result = this.chipId.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Integer maxWidth = this.maxWidth;
        result = (result + (maxWidth != null ? maxWidth.hashCode() : 0)) * 31;
        return result + this.chipState.hashCode();
    }

    @Override
    public final String toString() {
        return "ChipData(chipId=" + this.chipId + ", title=" + this.title + ", subtitle=" + this.subtitle +
               ", maxWidth=" + this.maxWidth + ", chipState=" + this.chipState + ")";
    }
}
