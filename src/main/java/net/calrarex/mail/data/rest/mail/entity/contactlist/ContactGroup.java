/*
 * Holds one contact group as a name and a count. Equality, hashing and the text form use both
 * values, and ContactGroupJsonAdapter always supplies a non-null name.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactGroup {
    public final long count;
    public final String name;

    public ContactGroup(@Json(name = "name") String name, @Json(name = "count") long count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called with no null check, so the name must be non-null. For name "a"
        // and count 2, the result is 97*31 + 2 = 3009.
        int hashCode = this.name.hashCode() * 31;
        long count = this.count;
        return ((int) (count ^ (count >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContactGroup(name=");
        builder.append(this.name);
        builder.append(", count=");
        return ToStringHelper.append(builder, this.count, ")");
    }

    public final ContactGroup copy(@Json(name = "name") String name, @Json(name = "count") long count) {
        return new ContactGroup(name, count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroup)) {
            return false;
        }
        ContactGroup contactGroup = (ContactGroup) obj;
        return Intrinsics.areEqual(this.name, contactGroup.name) && this.count == contactGroup.count;
    }
}
