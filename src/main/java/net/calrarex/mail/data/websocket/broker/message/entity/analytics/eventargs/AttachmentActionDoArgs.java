/*
 * Immutable analytics argument holding two int codes, action and origin, mapped by Moshi's @Json
 * names to the JSON keys "action" and "origin" through a generated adapter. equals and hashCode
 * both use the two fields.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachmentActionDoArgs {
    public final int action;
    public final int origin;

    public AttachmentActionDoArgs(@Json(name = "action") int action, @Json(name = "origin") int origin) {
        super();
        this.action = action;
        this.origin = origin;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndToString(new StringBuilder("AttachmentActionDoArgs(action=").append(this.action).append(", origin="), this.origin, ")");
    }

    /**
     * Returns a new instance built from the two given values; the receiver is left unchanged.
     */
    public final AttachmentActionDoArgs copy(@Json(name = "action") int action, @Json(name = "origin") int origin) {
        return new AttachmentActionDoArgs(action, origin);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if (!(o instanceof AttachmentActionDoArgs)) {
            return false;
        }
        if (this.action != ((AttachmentActionDoArgs) o).action) {
            return false;
        }
        return this.origin == ((AttachmentActionDoArgs) o).origin ? true : false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, so equal objects always give equal hashes; for example, action 2
        // and origin 5 give 2*31+5 = 67.
        return (this.action * 31) + this.origin;
    }
}
