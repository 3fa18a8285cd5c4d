/*
 * Immutable pair of a draft id and the optional id of the message it was sent as, with value-based
 * equals, hashCode, toString and copy over those two; draftId is a second name the constructor
 * points at id.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DraftSentArgs {
    public final String id;
    public final String draftId;
    public final String sentMessageId;

    public DraftSentArgs(@Json(name = "id") String id, @Json(name = "sent_message_id") String str) {
        this.id = id;
        this.sentMessageId = str;
        // draftId always refers to the same string as id, so it is neither compared nor hashed.
        this.draftId = this.id;
    }

    @Override
    public final String toString() {
        return "DraftSentArgs(id=" + this.id + ", sentMessageId=" + this.sentMessageId + ")";
    }

    public final DraftSentArgs copy(@Json(name = "id") String str, @Json(name = "sent_message_id") String str2) {
        return new DraftSentArgs(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftSentArgs)) {
            return false;
        }
        DraftSentArgs draftSentArgs = (DraftSentArgs) obj;
        return Intrinsics.areEqual(this.id, draftSentArgs.id)
                && Intrinsics.areEqual(this.sentMessageId, draftSentArgs.sentMessageId);
    }

    @Override
    public final int hashCode() {
        // 31 times the id hash plus the sentMessageId hash, or plus 0 when it is null; id must be
        // non-null or this throws.
        int hashCode = this.id.hashCode() * 31;
        String str = this.sentMessageId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
