/*
 * Immutable analytics argument holding a single int action code, written under the JSON key
 * "action" by its generated Moshi adapter. equals compares action alone, and hashCode returns
 * action directly, so action 7 hashes to 7.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachmentListAccountSelectionArgs {
    public final int action;

    public AttachmentListAccountSelectionArgs(@Json(name = "action") int action) {
        super();
        this.action = action;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndToString(new StringBuilder("AttachmentListAccountSelectionArgs(action="), this.action, ")");
    }

    /**
     * Returns a new instance with the given action; the original is unchanged.
     */
    public final AttachmentListAccountSelectionArgs copy(@Json(name = "action") int action) {
        return new AttachmentListAccountSelectionArgs(action);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if (!(o instanceof AttachmentListAccountSelectionArgs)) {
            return false;
        }
        return this.action == ((AttachmentListAccountSelectionArgs) o).action ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.action;
    }
}
