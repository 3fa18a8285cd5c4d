/*
 * Reports whether a draft update happened: NotUpdated is a shared singleton, while Updated carries
 * the processed diff, eight boolean flags and the inline attachment id changes. Both have value
 * equality, so results compare by content rather than by identity.
 */
package app.state;

import app.mail.MessageDraftDiff;
import app.model2.IdChange;

import java.util.Collection;

public interface UpdateResult {
    public static final class NotUpdated implements UpdateResult {
        /**
         * Equality is by type and the hash is constant, so any NotUpdated instance equals
         * INSTANCE.
         */
        public static final NotUpdated INSTANCE = new NotUpdated();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotUpdated;
        }

        @Override
        public int hashCode() {
            return 785662941;
        }

        @Override
        public String toString() {
            return "NotUpdated";
        }
    }

    /**
     * Every field is final and set once in the constructor, so an Updated cannot change after it
     * is built; the collection reference is stored as passed.
     */
    public static final class Updated implements UpdateResult {
        public final Collection<IdChange> inlineAttachmentIdChanges;
        public final boolean isAnyAttachmentExpired;
        public final boolean isAnyAttachmentRestricted;
        public final boolean isAttachmentCountExceeded;
        public final boolean isAttachmentSizeExceeded;
        public final boolean isAttachmentTotalSizeExceeded;
        public final boolean isRecipientCountExceeded;
        public final MessageDraftDiff processedDiff;
        public final boolean shouldInvalidateInlineAttachments;
        public final boolean shouldRenderBody;

        /**
         * The eight booleans are taken by position, so swapping two arguments compiles without
         * error and mislabels the result; the id change collection comes ninth, between
         * shouldRenderBody and shouldInvalidateInlineAttachments.
         */
        public Updated(MessageDraftDiff messageDraftDiff, boolean isAnyAttachmentExpired, boolean isAnyAttachmentRestricted, boolean isAttachmentCountExceeded, boolean isAttachmentSizeExceeded, boolean isAttachmentTotalSizeExceeded, boolean isRecipientCountExceeded, boolean shouldRenderBody, Collection<IdChange> collection, boolean shouldInvalidateInlineAttachments) {
            this.processedDiff = messageDraftDiff;
            this.isAnyAttachmentExpired = isAnyAttachmentExpired;
            this.isAnyAttachmentRestricted = isAnyAttachmentRestricted;
            this.isAttachmentCountExceeded = isAttachmentCountExceeded;
            this.isAttachmentSizeExceeded = isAttachmentSizeExceeded;
            this.isAttachmentTotalSizeExceeded = isAttachmentTotalSizeExceeded;
            this.isRecipientCountExceeded = isRecipientCountExceeded;
            this.shouldRenderBody = shouldRenderBody;
            this.inlineAttachmentIdChanges = collection;
            this.shouldInvalidateInlineAttachments = shouldInvalidateInlineAttachments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A null argument or a NotUpdated fails this check and is unequal.
            if (!(other instanceof Updated)) {
                return false;
            }
            Updated updated = (Updated) other;
            // The two object fields are compared through kotlin.jvm.internal.Intrinsics.areEqual and the booleans with ==.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.processedDiff, updated.processedDiff) && this.isAnyAttachmentExpired == updated.isAnyAttachmentExpired && this.isAnyAttachmentRestricted == updated.isAnyAttachmentRestricted && this.isAttachmentCountExceeded == updated.isAttachmentCountExceeded && this.isAttachmentSizeExceeded == updated.isAttachmentSizeExceeded && this.isAttachmentTotalSizeExceeded == updated.isAttachmentTotalSizeExceeded && this.isRecipientCountExceeded == updated.isRecipientCountExceeded && this.shouldRenderBody == updated.shouldRenderBody && kotlin.jvm.internal.Intrinsics.areEqual(this.inlineAttachmentIdChanges, updated.inlineAttachmentIdChanges) && this.shouldInvalidateInlineAttachments == updated.shouldInvalidateInlineAttachments;
        }

        @Override
        public int hashCode() {
            // Folds processedDiff.changes and the first seven flags with the usual multiply-by-31
            // chain, each flag adding 1231 for true or 1237 for false, as Boolean.hashCode does.
            int result = (((((((this.processedDiff.changes * 31 + (this.isAnyAttachmentExpired ? 1231 : 1237)) * 31
                    + (this.isAnyAttachmentRestricted ? 1231 : 1237)) * 31 + (this.isAttachmentCountExceeded ? 1231 : 1237)) * 31
                    + (this.isAttachmentSizeExceeded ? 1231 : 1237)) * 31 + (this.isAttachmentTotalSizeExceeded ? 1231 : 1237)) * 31
                    + (this.isRecipientCountExceeded ? 1231 : 1237)) * 31 + (this.shouldRenderBody ? 1231 : 1237)) * 31;
            // The collection hash and the last flag finish the chain: results that differ only in
            // shouldInvalidateInlineAttachments have hashes 6 apart, and only in shouldRenderBody
            // 6 * 31 * 31 = 5766 apart. A null collection or diff throws NullPointerException
            // here, though equals tolerates nulls.
            return (this.inlineAttachmentIdChanges.hashCode() + result) * 31 + (this.shouldInvalidateInlineAttachments ? 1231 : 1237);
        }

        @Override
        public String toString() {
            // Produces text like Updated(processedDiff=..., isAnyAttachmentExpired=false, ...),
            // listing the fields in constructor parameter order.
            StringBuilder sb = new StringBuilder("Updated(processedDiff=");
            sb.append(this.processedDiff);
            sb.append(", isAnyAttachmentExpired=");
            sb.append(this.isAnyAttachmentExpired);
            sb.append(", isAnyAttachmentRestricted=");
            sb.append(this.isAnyAttachmentRestricted);
            sb.append(", isAttachmentCountExceeded=");
            sb.append(this.isAttachmentCountExceeded);
            sb.append(", isAttachmentSizeExceeded=");
            sb.append(this.isAttachmentSizeExceeded);
            sb.append(", isAttachmentTotalSizeExceeded=");
            sb.append(this.isAttachmentTotalSizeExceeded);
            sb.append(", isRecipientCountExceeded=");
            sb.append(this.isRecipientCountExceeded);
            sb.append(", shouldRenderBody=");
            sb.append(this.shouldRenderBody);
            sb.append(", inlineAttachmentIdChanges=");
            sb.append(this.inlineAttachmentIdChanges);
            sb.append(", shouldInvalidateInlineAttachments=");
            return h.BooleanAppender.append(")", sb, this.shouldInvalidateInlineAttachments);
        }
    }
}
