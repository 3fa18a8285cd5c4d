/*
 * Holds one folder entry of a mailbox dump as seven immutable fields that Moshi maps to the JSON
 * keys given in the @Json annotations. The generated adapter uses the constructor for reading and
 * reads the public fields for writing. equals, hashCode and toString cover all seven fields, so
 * two instances that agree on every field are equal and hash the same. Only isVisible is a
 * nullable box, and every other field apart from name is a primitive long.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpDynamicFolder {
    public final long id;
    /**
     * A boxed Boolean, so it can be null when the JSON leaves is_visible out or sets it to null.
     */
    public final Boolean isVisible;
    public final String name;
    public final long position;
    public final long total;
    public final long unread;
    public final long unseen;

    public MailboxDumpDynamicFolder(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "is_visible") Boolean isVisible, @Json(name = "position") long position, @Json(name = "unread") long unread, @Json(name = "unseen") long unseen, @Json(name = "total") long total) {
        this.id = id;
        this.name = name;
        this.isVisible = isVisible;
        this.position = position;
        this.unread = unread;
        this.unseen = unseen;
        this.total = total;
    }

    /**
     * Every field must be passed in, because nothing is defaulted. To change one field, the caller
     * passes the current values for the other six.
     */
    public final MailboxDumpDynamicFolder copy(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "is_visible") Boolean isVisible, @Json(name = "position") long position, @Json(name = "unread") long unread, @Json(name = "unseen") long unseen, @Json(name = "total") long total) {
        return new MailboxDumpDynamicFolder(id, name, isVisible, position, unread, unseen, total);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxDumpDynamicFolder)) {
            return false;
        }
        MailboxDumpDynamicFolder mailboxDumpDynamicFolder = (MailboxDumpDynamicFolder) obj;
        // Intrinsics.areEqual compares name and isVisible in a null-safe way, so two null values
        // count as equal. The primitive fields are compared with !=.
        if (this.id != mailboxDumpDynamicFolder.id || !Intrinsics.areEqual(this.name, mailboxDumpDynamicFolder.name) || !Intrinsics.areEqual(this.isVisible, mailboxDumpDynamicFolder.isVisible) || this.position != mailboxDumpDynamicFolder.position || this.unread != mailboxDumpDynamicFolder.unread || this.unseen != mailboxDumpDynamicFolder.unseen || this.total != mailboxDumpDynamicFolder.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash, already multiplied by 31, is folded together with name through
        // HashCombiner.combine. The other fields then follow the usual multiply-by-31-then-add
        // pattern.
        int nameHash = HashCombiner.combine(Long.hashCode(this.id) * 31, this.name, 31);
        Boolean bool = this.isVisible;
        int visibleHash;
        // A null isVisible contributes 0, while Boolean.TRUE contributes 1231 and Boolean.FALSE
        // contributes 1237, so all three states hash differently.
        if (bool == null) {
            visibleHash = 0;
        } else {
            visibleHash = bool.hashCode();
        }
        int result = (nameHash + visibleHash) * 31;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)). For values that fit in 32 bits, such as
        // unread = 5, it is just 5.
        return (((result + Long.hashCode(this.position)) * 31 + Long.hashCode(this.unread)) * 31 + Long.hashCode(this.unseen)) * 31 + Long.hashCode(this.total);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        Boolean isVisible = this.isVisible;
        long position = this.position;
        long unread = this.unread;
        long unseen = this.unseen;
        long total = this.total;
        // Prints every field in declaration-like order. A null isVisible appears as "null".
        StringBuilder sb = new StringBuilder("MailboxDumpDynamicFolder(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isVisible=");
        sb.append(isVisible);
        sb.append(", position=");
        sb.append(position);
        sb.append(", unread=");
        sb.append(unread);
        sb.append(", unseen=");
        sb.append(unseen);
        sb.append(", total=");
        sb.append(total);
        sb.append(")");
        return sb.toString();
    }
}
