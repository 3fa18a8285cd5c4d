/*
 * Holds one page of contact groups: a revision number, the list of groups and a flag named more.
 * Equality, hashing and the text form use all three values. ContactGroupListEntityJsonAdapter
 * requires every value to be present and non-null when reading.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;

import app.shared.contract.ResponseEntity;

import joining.StringJoiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactGroupListEntity implements ResponseEntity {
    public final List<ContactGroup> groupList;
    public final boolean more;
    public final long revision;

    public ContactGroupListEntity(@Json(name = "revision") long revision, @Json(name = "groups") List<ContactGroup> groupList, @Json(name = "more") boolean more) {
        this.revision = revision;
        this.groupList = groupList;
        this.more = more;
    }

    @Override
    public final int hashCode() {
        long revision = this.revision;
        // The revision is folded to an int, scaled by 31 and passed with the group list to
        // ListHashCombiner. The boolean then adds 1231 for true or 1237 for false, the same values
        // as Boolean.hashCode.
        return ListHashCombiner.combine(this.groupList, ((int) (revision ^ (revision >>> 32))) * 31, 31) + (this.more ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContactGroupListEntity(revision=");
        builder.append(this.revision);
        builder.append(", groupList=");
        builder.append(this.groupList);
        builder.append(", more=");
        return StringJoiner.append(")", builder, this.more);
    }

    public final ContactGroupListEntity copy(@Json(name = "revision") long revision, @Json(name = "groups") List<ContactGroup> groupList, @Json(name = "more") boolean more) {
        return new ContactGroupListEntity(revision, groupList, more);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroupListEntity)) {
            return false;
        }
        ContactGroupListEntity contactGroupListEntity = (ContactGroupListEntity) obj;
        // Group lists match when they hold equal ContactGroup elements in the same order.
        return this.revision == contactGroupListEntity.revision && Intrinsics.areEqual(this.groupList, contactGroupListEntity.groupList) && this.more == contactGroupListEntity.more;
    }
}
