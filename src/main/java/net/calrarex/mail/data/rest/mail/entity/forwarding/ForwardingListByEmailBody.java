/*
 * A request body carrying a list of email strings, serialized under the key emails. It acts as a
 * Pair whose first and second both return this body. Equality and hashing depend on the list
 * alone, so two bodies holding equal lists in the same order are equal.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import dataclass.ListStringHelper;

import app.shared.contract.Pair;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingListByEmailBody implements Pair {

    /**
     * An empty list is a valid value here; nothing in the constructor checks its size.
     */
    public final List<String> emailList;

    // Both parts of the pair refer to this body; transient keeps them out of the JSON.
    public final transient ForwardingListByEmailBody first;

    public final transient ForwardingListByEmailBody second;

    public ForwardingListByEmailBody(@Json(name = "emails") List<String> emailList) {
        this.emailList = emailList;
        this.first = this;
        this.second = this;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    /**
     * copy creates a new body whose pair parts refer to the new instance.
     */
    public final ForwardingListByEmailBody copy(@Json(name = "emails") List<String> emailList) {
        return new ForwardingListByEmailBody(emailList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ForwardingListByEmailBody) && Intrinsics.areEqual(this.emailList, ((ForwardingListByEmailBody) other).emailList);
    }

    @Override
    public final String toString() {
        return ListStringHelper.finish(")", new StringBuilder("ForwardingListByEmailBody(emailList="), this.emailList);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hashCode, consistent with equals.
        return this.emailList.hashCode();
    }
}
