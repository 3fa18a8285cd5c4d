/*
 * Holds one page of a contact list response: a revision number, the list of contacts and a more
 * flag, with Kotlin data-class style copy, equality, hashing and text form. Moshi builds it
 * through its generated adapter, using the Json names on the constructor parameters as keys.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import app.shared.contract.ResponseEntity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringJoiner;

@JsonClass(generateAdapter = true)
public final class ContactListAllEntity implements ResponseEntity {

    public final boolean more;

    public final List<Contact> contacts;

    public final long revision;

    public ContactListAllEntity(@Json(name = "revision") long revision, @Json(name = "contacts") List<Contact> contacts, @Json(name = "more") boolean more) {
        this.revision = revision;
        this.contacts = contacts;
        this.more = more;
    }

    /**
     * Builds a new instance from the arguments, passing contacts on as the same list reference
     * rather than copying it.
     */
    public final ContactListAllEntity copy(@Json(name = "revision") long revision, @Json(name = "contacts") List<Contact> contacts, @Json(name = "more") boolean more) {
        return new ContactListAllEntity(revision, contacts, more);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactListAllEntity)) {
            return false;
        }
        ContactListAllEntity contactListAllEntity = (ContactListAllEntity) obj;
        // Intrinsics.areEqual treats two null lists as equal and otherwise calls equals, so the
        // contacts are compared as lists.
        return this.revision == contactListAllEntity.revision && Intrinsics.areEqual(this.contacts, contactListAllEntity.contacts) && this.more == contactListAllEntity.more;
    }

    @Override
    public final int hashCode() {
        long value = this.revision;
        // (int)(value ^ (value >>> 32)) is the same fold Long.hashCode uses; revision 1 gives 1,
        // which becomes 31 after the multiply. 1231 and 1237 are the values Boolean.hashCode
        // returns for true and false.
        return ListHashCombiner.combine(this.contacts, ((int) (value ^ (value >>> 32))) * 31, 31) + (this.more ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactListAllEntity(revision=");
        sb.append(this.revision);
        // The label reads contactList even though the field is named contacts.
        sb.append(", contactList=");
        sb.append(this.contacts);
        sb.append(", more=");
        return StringJoiner.appendAndClose(")", sb, this.more);
    }
}
