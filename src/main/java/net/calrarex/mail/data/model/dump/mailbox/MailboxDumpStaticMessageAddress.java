/*
 * Immutable value for one address slot of a dumped message, recording its type string and whether
 * an email and a name were present, not their contents. Moshi maps the three fields from the type,
 * has_email and has_name keys, and equals, hashCode and toString cover all three.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpStaticMessageAddress {
    public final String type;
    /**
     * Presence flags only; the object holds no address text.
     */
    public final boolean hasEmail;
    public final boolean hasName;

    public MailboxDumpStaticMessageAddress(
            @Json(name = "type") String type,
            @Json(name = "has_email") boolean hasEmail,
            @Json(name = "has_name") boolean hasName) {
        this.type = type;
        this.hasEmail = hasEmail;
        this.hasName = hasName;
    }

    public final MailboxDumpStaticMessageAddress copy(
            @Json(name = "type") String type,
            @Json(name = "has_email") boolean hasEmail,
            @Json(name = "has_name") boolean hasName) {
        return new MailboxDumpStaticMessageAddress(type, hasEmail, hasName);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MailboxDumpStaticMessageAddress)) {
            return false;
        }
        MailboxDumpStaticMessageAddress other = (MailboxDumpStaticMessageAddress) object;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.hasEmail != other.hasEmail) {
            return false;
        }
        if (this.hasName != other.hasName) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly, so it must be non-null, which the adapter enforces. For
        // type "a" (hash 97), hasEmail true and hasName false: (97*31 + 1231)*31 + 1237 = 132615.
        return (this.type.hashCode() * 31 + (this.hasEmail ? 1231 : 1237)) * 31 + (this.hasName ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MailboxDumpStaticMessageAddress(type=" + this.type + ", hasEmail=" + this.hasEmail + ", hasName=" + this.hasName + ')';
    }
}
