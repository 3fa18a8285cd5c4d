/*
 * Holds the single integer filter argument of an analytics event as an immutable value, read from
 * and written to the JSON key "filter"; equality, hashing and the text form all rest on that one
 * field.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchAttachmentsDoArgs {

    public final int filter;

    public SearchAttachmentsDoArgs(@Json(name = "filter") int filter) {
        this.filter = filter;
    }

    /**
     * Returns a new instance and leaves this one unchanged, because the field is final.
     */
    public final SearchAttachmentsDoArgs copy(@Json(name = "filter") int filter) {
        return new SearchAttachmentsDoArgs(filter);
    }

    @Override
    public final String toString() {
        return IntAppender.finish(new StringBuilder("SearchAttachmentsDoArgs(filter="), this.filter, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filter);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cuts to true; otherwise the result is true only for another instance of
        // this type with the same filter, so null gives false.
        if (this != other) {
            if (other instanceof SearchAttachmentsDoArgs) {
                SearchAttachmentsDoArgs args = (SearchAttachmentsDoArgs)other;
                if (this.filter == args.filter) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
