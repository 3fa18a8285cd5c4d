/*
 * Carries a list of group names from the JSON key names, with equality, hashing and the text form
 * all based on that one list. ContactsGroupsRemovedArgsJsonAdapter converts it.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsGroupsRemovedArgs {

    public final List<String> nameList;
    /**
     * Alias of nameList, holding the same list reference; it is left out of equality, hashing and
     * text.
     */
    public final List<String> groupList;

    public ContactsGroupsRemovedArgs(@Json(name = "names") final List<String> nameList) {
        this.nameList = nameList;
        this.groupList = this.nameList;
    }

    @Override
    public String toString() {
        return ListStringHelper.finish(")", new StringBuilder("ContactsGroupsRemovedArgs(nameList="), nameList);
    }

    public final ContactsGroupsRemovedArgs copy(@Json(name = "names") final List<String> nameList) {
        return new ContactsGroupsRemovedArgs(nameList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsGroupsRemovedArgs)) {
            return false;
        }
        ContactsGroupsRemovedArgs other = (ContactsGroupsRemovedArgs) o;
        return Intrinsics.areEqual(nameList, other.nameList);
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, so equal lists with the same order hash alike, which keeps
        // hashing consistent with equals.
        return nameList.hashCode();
    }

}
