/*
 * Immutable value for the folder argument of a message-search analytics event, stored under the
 * JSON key "folder_id"; the folder id is a boxed Long and may be null.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchMessagesDoArgs {
    /**
     * Null is allowed: hashCode maps it to 0, and equals compares it null-aware through
     * Intrinsics.areEqual.
     */
    public final Long folderId;

    public SearchMessagesDoArgs(@Json(name = "folder_id") Long folderId) {
        this.folderId = folderId;
    }

    public final SearchMessagesDoArgs copy(@Json(name = "folder_id") Long folderId) {
        return new SearchMessagesDoArgs(folderId);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null id as "null".
        return "SearchMessagesDoArgs(folderId=" + this.folderId + ")";
    }

    @Override
    public final int hashCode() {
        return this.folderId == null ? 0 : this.folderId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchMessagesDoArgs) {
                SearchMessagesDoArgs args = (SearchMessagesDoArgs)other;
                if (Intrinsics.areEqual((Object)this.folderId, (Object)args.folderId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
