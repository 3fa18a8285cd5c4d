/*
 * Holds the list of strings read from the JSON member status and exposes that same list object
 * through two fields, statusList and urls. Equality, hashing and toString use statusList only;
 * since both fields always refer to one list, this covers urls as well.
 */
package net.calrarex.mail.data.rest.selvotix.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UrlsInspectEntity {
    public final List<String> statusList;
    // The status of each inspected url, by position, under the name the status mapper reads.
    public final List<String> urls;

    public UrlsInspectEntity(@Json(name = "status") final List<String> statusList) {
        this.statusList = statusList;
        // Both fields get the same reference, so a change made to the list through one field shows
        // through the other.
        this.urls = statusList;
    }

    /**
     * copy goes through the constructor, so the alias between urls and statusList holds for copies
     * too.
     */
    public final UrlsInspectEntity copy(@Json(name = "status") final List<String> statusList) {
        return new UrlsInspectEntity(statusList);
    }

    @Override
    public final String toString() {
        return ListStringHelper.append(")", new StringBuilder("UrlsInspectEntity(statusList="), this.statusList);
    }

    @Override
    public final int hashCode() {
        return this.statusList.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UrlsInspectEntity)) {
            return false;
        } else {
            final UrlsInspectEntity o = (UrlsInspectEntity)other;
            return Intrinsics.areEqual(this.statusList, o.statusList);
        }
    }
}
