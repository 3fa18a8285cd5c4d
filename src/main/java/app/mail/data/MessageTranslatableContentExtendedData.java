/*
 * Adds a set of Language values to the subject and HTML body pair, as an immutable value whose
 * equality and hash cover all three fields.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import translation.model.Language;
import java.util.Set;

public final class MessageTranslatableContentExtendedData {

    public final String subject;
    public final String htmlBody;
    public final Set<Language> translationModelSet;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageTranslatableContentExtendedData)) {
            return false;
        }
        MessageTranslatableContentExtendedData that = (MessageTranslatableContentExtendedData) other;
        return Intrinsics.areEqual(this.subject, that.subject) &&
            Intrinsics.areEqual(this.htmlBody, that.htmlBody) &&
            Intrinsics.areEqual(this.translationModelSet, that.translationModelSet);
    }

    @Override
    public final int hashCode() {
        // subject and translationModelSet are dereferenced, so both must be non-null to hash;
        // htmlBody goes through HashCombiner and the set's hash is added last with no further
        // factor.
        int result = HashCombiner.combine(this.subject.hashCode() * 31, this.htmlBody, 31);
        return this.translationModelSet.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MessageTranslatableContentExtendedData(subject=" + this.subject +
            ", htmlBody=" + this.htmlBody +
            ", translationModelSet=" + this.translationModelSet + ")";
    }

    /**
     * Stores the caller's set itself, without copying; the cast changes only the static element
     * type, and set equality ignores element order.
     */
    public MessageTranslatableContentExtendedData(String subject, String htmlBody, Set<? extends Language> translationModelSet) {
        this.subject = subject;
        this.htmlBody = htmlBody;
        this.translationModelSet = (Set<Language>) translationModelSet;
    }
}
