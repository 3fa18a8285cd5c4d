/*
 * Immutable value holding the list of email addresses carried by an identity removal, read from
 * JSON key "emails". Equality and hashing delegate to the list, so two instances match when their
 * lists hold equal strings in the same order. The field identityEmailList is a second name for the
 * same list.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityRemovedArgs {
    public final List<String> emailList;
    public final List<String> identityEmailList;

    public IdentityRemovedArgs(@Json(name = "emails") List<String> emailList) {
        // The list reference is stored as given, so later changes to the caller's list show
        // through both fields.
        this.emailList = emailList;
        this.identityEmailList = this.emailList;
    }

    @Override
    public final String toString() {
        return ListStringHelper.build(")", new StringBuilder("IdentityRemovedArgs(emailList="), this.emailList);
    }

    public final IdentityRemovedArgs copy(@Json(name = "emails") List<String> emailList) {
        return new IdentityRemovedArgs(emailList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityRemovedArgs)) {
            return false;
        }
        // List equality compares elements in order, so ["a","b"] and ["b","a"] give unequal
        // instances.
        return Intrinsics.areEqual(this.emailList, ((IdentityRemovedArgs) obj).emailList);
    }

    @Override
    public final int hashCode() {
        // Uses List.hashCode, which depends on element order, in line with the order-sensitive
        // equals above.
        return this.emailList.hashCode();
    }
}
