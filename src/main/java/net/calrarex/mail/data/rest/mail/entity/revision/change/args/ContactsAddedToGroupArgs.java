/*
 * Holds a group name and a list of email strings as an immutable value that Moshi builds through
 * ContactsAddedToGroupArgsJsonAdapter. Both values are required there, and hashCode relies on both
 * being non-null.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsAddedToGroupArgs {

    public final String group;
    public final List<String> emailList;
    public final List<String> contacts;

    /**
     * Both arguments are stored as given, with no null checks and no copy of the list.
     */
    public ContactsAddedToGroupArgs(
            @Json(name = "group") String group,
            @Json(name = "emails") List<String> emailList
    ) {
        this.group = group;
        this.emailList = emailList;
        this.contacts = this.emailList;
    }

    /**
     * Both values must be passed, because copy has no defaults.
     */
    public final ContactsAddedToGroupArgs copy(
            @Json(name = "group") String group,
            @Json(name = "emails") List<String> emailList
    ) {
        return new ContactsAddedToGroupArgs(group, emailList);
    }

    /**
     * Equality compares group and emailList with the null-safe Intrinsics.areEqual, so list order
     * matters.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsAddedToGroupArgs)) {
            return false;
        }
        ContactsAddedToGroupArgs args = (ContactsAddedToGroupArgs) o;
        String thisGroup = this.group;
        String otherGroup = args.group;

        if (!Intrinsics.areEqual(thisGroup, otherGroup)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.emailList, args.emailList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a group of "a" gives 97 × 31 = 3007, and adding an empty list's hash of 1
        // makes 3008. A null group or list throws here.
        int hashCode = this.group.hashCode() * 31;
        return hashCode + this.emailList.hashCode();
    }

    @Override
    public final String toString() {
        // Only group and emailList are printed.
        return "ContactsAddedToGroupArgs(group=" + this.group + ", emailList=" + this.emailList + ")";
    }
}
