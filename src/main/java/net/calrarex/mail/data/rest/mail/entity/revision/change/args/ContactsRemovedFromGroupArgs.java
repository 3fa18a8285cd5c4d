/*
 * Pairs a group name (JSON key group) with a list of e-mail strings (JSON key emails), and gives
 * equality, hashing and text over those two values. ContactsRemovedFromGroupArgsJsonAdapter
 * handles the JSON.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsRemovedFromGroupArgs {

    public final String group;
    public final List<String> emailList;
    /**
     * A second reference to emailList, assigned once; it is not part of equality, hashing or text.
     */
    public final List<String> contacts;

    public ContactsRemovedFromGroupArgs(@Json(name = "group") final String group, @Json(name = "emails") final List<String> emailList) {
        this.group = group;
        this.emailList = emailList;
        this.contacts = this.emailList;
    }

    public final ContactsRemovedFromGroupArgs copy(@Json(name = "group") final String group,
            @Json(name = "emails") final List<String> emailList) {
        return new ContactsRemovedFromGroupArgs(group, emailList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsRemovedFromGroupArgs)) {
            return false;
        }
        ContactsRemovedFromGroupArgs other = (ContactsRemovedFromGroupArgs) o;
        if (!Intrinsics.areEqual(group, other.group)) {
            return false;
        }
        return Intrinsics.areEqual(emailList, other.emailList);
    }

    @Override
    public final int hashCode() {
        // Computes group.hashCode() * 31 + emailList.hashCode(); for group "a" (97) and an empty
        // list (hash 1) that gives 97 * 31 + 1 = 3008.
        return emailList.hashCode() + group.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ContactsRemovedFromGroupArgs(group=" + group + ", emailList=" + emailList + ")";
    }

}
