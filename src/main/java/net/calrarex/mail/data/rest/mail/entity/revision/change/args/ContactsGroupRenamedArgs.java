/*
 * Holds the two strings of a contacts-group rename, read from the JSON keys name and new_name, and
 * gives value equality, hashing and a readable text form over those two strings.
 * ContactsGroupRenamedArgsJsonAdapter builds and writes it.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsGroupRenamedArgs {

    public final String name;
    /**
     * oldGroupName and newGroupName are aliases of name and newName, assigned once in the
     * constructor; neither takes part in equality, hashing, text or JSON.
     */
    public final String oldGroupName;
    public final String newName;
    public final String newGroupName;

    public ContactsGroupRenamedArgs(@Json(name = "name") final String name, @Json(name = "new_name") final String newName) {
        this.name = name;
        this.newName = newName;
        this.oldGroupName = this.name;
        this.newGroupName = this.newName;
    }

    @Override
    public String toString() {
        // Passes the builder, newName and the closing parenthesis to ArgumentAppender.finish,
        // which produces the final text.
        return ArgumentAppender.finish(new StringBuilder("ContactsGroupRenamedArgs(name=").append(name).append(", newName="), newName, ")");
    }

    public final ContactsGroupRenamedArgs copy(@Json(name = "name") final String name, @Json(name = "new_name") final String newName) {
        return new ContactsGroupRenamedArgs(name, newName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsGroupRenamedArgs)) {
            return false;
        }
        ContactsGroupRenamedArgs other = (ContactsGroupRenamedArgs) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(newName, other.newName);
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + newName.hashCode(), which agrees with equals on the same
        // two fields; for name "a" (97) and newName "b" (98) that is 97 * 31 + 98 = 3105.
        return newName.hashCode() + name.hashCode() * 31;
    }

}
