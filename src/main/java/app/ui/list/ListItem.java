/*
 * Change payloads for the settings folder list. ItemDiffCallback.getChangePayload fills a
 * HeaderItem or FolderItem whose DeltaValue fields pair each new value with a changed flag, and
 * the matching view holder's bindState reads them. Both are value types: equals compares the three
 * fields in order and toString names them.
 */
package app.ui.list;

import app.format2.FormattedText;
import app.model2.DeltaValue;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

    /**
     * Payload for a folder row; the constructor takes name, secondary style and dragging in that
     * order, as getChangePayload passes them.
     */
    public static final class FolderItem extends ListItem {
        public final DeltaValue<Boolean> dragging;
        public final DeltaValue<FormattedText> name;
        public final DeltaValue<Boolean> secondaryStyle;

        public FolderItem(DeltaValue<FormattedText> deltaValue, DeltaValue<Boolean> deltaValue2, DeltaValue<Boolean> deltaValue3) {
            super();
            this.name = deltaValue;
            this.secondaryStyle = deltaValue2;
            this.dragging = deltaValue3;
        }

        @Override
        public boolean equals(Object obj) {
            // Intrinsics.areEqual is null-safe, so two items with the same null field still
            // compare equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderItem)) {
                return false;
            }
            FolderItem folderItem = (FolderItem) obj;
            if (!Intrinsics.areEqual(this.name, folderItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.secondaryStyle, folderItem.secondaryStyle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dragging, folderItem.dragging)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash mixes name times 31 with secondaryStyle through HashCodes.combine, then
            // adds dragging's hash; each field that equals compares also feeds the hash.
            return this.dragging.hashCode() + app.util.HashCodes.combine(this.secondaryStyle, this.name.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            // Prints the element-style names isSecondaryStyle and isDragging for the
            // secondaryStyle and dragging fields.
            return "Folder(name=" + this.name + ", isSecondaryStyle=" + this.secondaryStyle + ", isDragging=" + this.dragging + ")";
        }
    }

    /**
     * Payload for a header row; the constructor order is name, separator, margin, matching the
     * HeaderItem calls in getChangePayload.
     */
    public static final class HeaderItem extends ListItem {
        public final DeltaValue<Boolean> hasTopMargin;
        public final DeltaValue<Boolean> hasTopSeparator;
        public final DeltaValue<FormattedText> name;

        public HeaderItem(DeltaValue<FormattedText> deltaValue, DeltaValue<Boolean> deltaValue2, DeltaValue<Boolean> deltaValue3) {
            super();
            this.name = deltaValue;
            this.hasTopSeparator = deltaValue2;
            this.hasTopMargin = deltaValue3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            HeaderItem headerItem = (HeaderItem) obj;
            if (!Intrinsics.areEqual(this.name, headerItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasTopSeparator, headerItem.hasTopSeparator)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasTopMargin, headerItem.hasTopMargin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same hash scheme as FolderItem, with hasTopSeparator combined and hasTopMargin's
            // hash added.
            return this.hasTopMargin.hashCode() + app.util.HashCodes.combine(this.hasTopSeparator, this.name.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            return "Header(name=" + this.name + ", hasTopSeparator=" + this.hasTopSeparator + ", hasTopMargin=" + this.hasTopMargin + ")";
        }
    }
}
