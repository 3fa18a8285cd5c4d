/*
 * Immutable analytics argument pairing a nullable Boolean inline flag with an int origin code,
 * mapped by Moshi's @Json names to "inline" and "origin". Because inline is a Boolean object, it
 * can be null, and equals compares it with Intrinsics.areEqual, which treats two nulls as equal.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ComposeAttachmentAddDoArgs {
    public final Boolean inline;
    public final int origin;

    public ComposeAttachmentAddDoArgs(@Json(name = "inline") Boolean inline, @Json(name = "origin") int origin) {
        super();
        this.inline = inline;
        this.origin = origin;
    }

    /**
     * Returns a new instance with the given values, and the null inline flag is allowed.
     */
    public final ComposeAttachmentAddDoArgs copy(@Json(name = "inline") Boolean inline, @Json(name = "origin") int origin) {
        return new ComposeAttachmentAddDoArgs(inline, origin);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if (!(o instanceof ComposeAttachmentAddDoArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inline, ((ComposeAttachmentAddDoArgs) o).inline)) {
            return false;
        }
        return this.origin == ((ComposeAttachmentAddDoArgs) o).origin ? true : false;
    }

    @Override
    public final int hashCode() {
        // A null inline adds 0, so inline null with origin 3 hashes to 3, while inline TRUE hashes
        // to 1231*31+3 = 38164.
        return ((this.inline == null ? 0 : this.inline.hashCode()) * 31) + this.origin;
    }

    @Override
    public final String toString() {
        // The text label reads isInline, while the JSON key is "inline", so log output and wire
        // names differ.
        return "ComposeAttachmentAddDoArgs(isInline=" + this.inline + ", origin=" + this.origin + ")";
    }
}
