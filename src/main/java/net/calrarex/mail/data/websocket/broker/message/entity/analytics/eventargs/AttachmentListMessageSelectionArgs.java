/*
 * Immutable analytics argument with one int action code, exposed through Moshi as the key
 * "action". Equality depends on action only, and hashCode returns it unchanged, so instances with
 * the same action always land in the same hash bucket.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachmentListMessageSelectionArgs {
    public final int action;

    public AttachmentListMessageSelectionArgs(@Json(name = "action") int action) {
        super();
        this.action = action;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndToString(new StringBuilder("AttachmentListMessageSelectionArgs(action="), this.action, ")");
    }

    /**
     * Creates a new instance carrying the given action; nothing is mutated.
     */
    public final AttachmentListMessageSelectionArgs copy(@Json(name = "action") int action) {
        return new AttachmentListMessageSelectionArgs(action);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if (!(o instanceof AttachmentListMessageSelectionArgs)) {
            return false;
        }
        return this.action == ((AttachmentListMessageSelectionArgs) o).action ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.action;
    }
}
