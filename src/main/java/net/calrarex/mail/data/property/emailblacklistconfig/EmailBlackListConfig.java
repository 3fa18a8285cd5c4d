/*
 * Holds a blocklist configuration made of two string lists, bound to the JSON keys domain_masks
 * and domains. equals, hashCode and toString each read both lists, and copy builds a new instance
 * from the lists it is given. The constructor stores the list references as given, so an instance
 * stays the same only as long as those lists are not changed. The generated Moshi adapter in this
 * package creates and writes these objects.
 */
package net.calrarex.mail.data.property.emailblacklistconfig;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true makes Moshi use the generated EmailBlackListConfigJsonAdapter for this
 * class instead of reading its fields by reflection.
 */
@JsonClass(generateAdapter = true)
public final class EmailBlackListConfig {

    public final List<String> domainMaskList;

    public final List<String> domainList;

    public EmailBlackListConfig(
        @Json(name = "domain_masks") List<String> domainMaskList,
        @Json(name = "domains") List<String> domainList
    ) {
        this.domainMaskList = domainMaskList;
        this.domainList = domainList;
    }

    public final EmailBlackListConfig copy(
        @Json(name = "domain_masks") List<String> domainMaskList,
        @Json(name = "domains") List<String> domainList
    ) {
        return new EmailBlackListConfig(domainMaskList, domainList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailBlackListConfig)) return false;

        EmailBlackListConfig other = (EmailBlackListConfig) obj;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls List.equals, so the
        // lists must match element by element and in the same order.
        if (!Intrinsics.areEqual(domainMaskList, other.domainMaskList)) return false;
        if (!Intrinsics.areEqual(domainList, other.domainList)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced with no null check, so hashCode expects both to be non-null;
        // the adapter makes sure of this when it parses.
        int result = domainMaskList.hashCode();
        result = result * 31 + domainList.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EmailBlackListConfig(");
        builder.append("domainMaskList=").append(domainMaskList).append(", ");
        builder.append("domainList=").append(domainList);
        builder.append(')');
        return builder.toString();
    }

}
