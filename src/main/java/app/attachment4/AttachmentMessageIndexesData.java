/*
 * Pairs an Updatable holding an IndexMap of AttachmentMessageIndex by Long key with a list of
 * highlight terms. Equality, hashing and toString cover both fields.
 */
package app.attachment4;

import java.util.List;

import app.index.IndexMap;
import text.ListStringHelper;
import app.updatable.Updatable;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMessageIndexesData {

    public final Updatable<IndexMap<Long, AttachmentMessageIndex>> attachmentMessageIndexMapUpdatable;

    public final List highlightTerms;

    public AttachmentMessageIndexesData(
        final Updatable attachmentMessageIndexMapUpdatable,
        final List highlightTerms
    ) {
        this.attachmentMessageIndexMapUpdatable = attachmentMessageIndexMapUpdatable;
        this.highlightTerms = highlightTerms;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AttachmentMessageIndexesData) {
                final AttachmentMessageIndexesData that = (AttachmentMessageIndexesData) other;
                // The Updatable is compared with the null-safe Intrinsics.areEqual, but equals and
                // hashCode call highlightTerms directly, so that list must not be null.
                return Intrinsics.areEqual(this.attachmentMessageIndexMapUpdatable, that.attachmentMessageIndexMapUpdatable) && this.highlightTerms.equals(that.highlightTerms);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the updatable's hash times 31 plus the terms' hash.
        return this.highlightTerms.hashCode() + this.attachmentMessageIndexMapUpdatable.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ListStringHelper.finish(")",
                new StringBuilder("AttachmentMessageIndexesData(attachmentMessageIndexMapUpdatable=").append(this.attachmentMessageIndexMapUpdatable)
                .append(", highlightTerms="), this.highlightTerms);
    }

}
