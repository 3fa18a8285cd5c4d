/*
 * Immutable analytics argument holding one int filter code, written under the JSON key "filter" by
 * its generated Moshi adapter. equals compares filter alone, and hashCode returns filter directly,
 * so filter 4 hashes to 4 and any two instances with equal filters hash the same.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachmentListAccountScreenViewArgs {
    public final int filter;

    public AttachmentListAccountScreenViewArgs(@Json(name = "filter") int filter) {
        super();
        this.filter = filter;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndToString(new StringBuilder("AttachmentListAccountScreenViewArgs(filter="), this.filter, ")");
    }

    /**
     * Builds a new instance with the given filter; the current instance is not modified.
     */
    public final AttachmentListAccountScreenViewArgs copy(@Json(name = "filter") int filter) {
        return new AttachmentListAccountScreenViewArgs(filter);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if (!(o instanceof AttachmentListAccountScreenViewArgs)) {
            return false;
        }
        return this.filter == ((AttachmentListAccountScreenViewArgs) o).filter ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.filter;
    }
}
