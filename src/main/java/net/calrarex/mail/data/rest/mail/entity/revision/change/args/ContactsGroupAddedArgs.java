/*
 * Holds a single required name string as an immutable value that Moshi builds through
 * ContactsGroupAddedArgsJsonAdapter. Equality and hashing depend only on that name, and hashCode
 * requires it to be non-null, which the adapter guarantees.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsGroupAddedArgs {

    public final String name;
    public final String groupName;

    /**
     * The name is stored without any check. A direct call with null builds an object whose
     * hashCode throws.
     */
    public ContactsGroupAddedArgs(
            @Json(name = "name") String name
    ) {
        this.name = name;
        this.groupName = this.name;
    }

    @Override
    public final String toString() {
        return "ContactsGroupAddedArgs(name=" + this.name + ")";
    }

    /**
     * copy simply builds a new instance from the given name.
     */
    public final ContactsGroupAddedArgs copy(
            @Json(name = "name") String name
    ) {
        return new ContactsGroupAddedArgs(name);
    }

    /**
     * Two instances are equal exactly when their names match under the null-safe
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsGroupAddedArgs)) {
            return false;
        }
        ContactsGroupAddedArgs args = (ContactsGroupAddedArgs) o;
        String thisName = this.name;
        String otherName = args.name;

        if (!Intrinsics.areEqual(thisName, otherName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's own String hash, so it matches the equality rule above.
        return this.name.hashCode();
    }

}
