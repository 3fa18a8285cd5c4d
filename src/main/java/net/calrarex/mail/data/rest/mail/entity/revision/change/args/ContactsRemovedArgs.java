/*
 * Carries the e-mail strings from the JSON key emails, with equality, hashing and the text form
 * based on that list alone. ContactsRemovedArgsJsonAdapter reads and writes it.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsRemovedArgs {

    public final List<String> emailList;
    /**
     * Holds the same list object as emailList; it is excluded from equality, hashing and text.
     */
    public final List<String> contactEmails;

    public ContactsRemovedArgs(@Json(name = "emails") final List<String> emailList) {
        this.emailList = emailList;
        this.contactEmails = this.emailList;
    }

    @Override
    public String toString() {
        return ListStringHelper.finish(")", new StringBuilder("ContactsRemovedArgs(emailList="), emailList);
    }

    public final ContactsRemovedArgs copy(@Json(name = "emails") final List<String> emailList) {
        return new ContactsRemovedArgs(emailList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsRemovedArgs)) {
            return false;
        }
        ContactsRemovedArgs other = (ContactsRemovedArgs) o;
        return Intrinsics.areEqual(emailList, other.emailList);
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, matching equals; the order of the addresses matters
        // because List.hashCode depends on order.
        return emailList.hashCode();
    }

}
