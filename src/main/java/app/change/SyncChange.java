/*
 * Base for sync change records. Its DraftTimeAlignedChange case names a draft by id and has value
 * equality on that id.
 */
package app.change;

import J1.ToStringHelper;

public abstract class SyncChange {

    public static final class DraftTimeAlignedChange extends SyncChange {
        public final long draftId;

        public DraftTimeAlignedChange(long draftId) {
            this.draftId = draftId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DraftTimeAlignedChange)) {
                return false;
            }
            DraftTimeAlignedChange other = (DraftTimeAlignedChange) obj;
            return this.draftId == other.draftId;
        }

        public final int hashCode() {
            // For a draftId of 42 this gives 42, since Long.hashCode XORs the high and low 32
            // bits.
            return Long.hashCode(this.draftId);
        }

        public final String toString() {
            // The text starts with DraftModificationTimeAligned, not the class name.
            return ToStringHelper.append(new StringBuilder("DraftModificationTimeAligned(draftId="), this.draftId, ")");
        }
    }

}
