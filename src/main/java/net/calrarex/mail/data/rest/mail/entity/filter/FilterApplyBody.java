/*
 * Holds the body for applying a filter to a folder: a folder id and a Filter, which Moshi reads
 * and writes under the keys "folder" and "filter". As a Pair it returns the body itself for both
 * halves, through two transient fields that each point at this instance. Equality, hashing and
 * toString use only folder and filter.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FilterApplyBody implements Pair {

    public final long folder;

    public final Filter filter;

    public final transient FilterApplyBody self;

    public final transient FilterApplyBody selfCopy;

    public FilterApplyBody(@Json(name = "folder") long folder, @Json(name = "filter") Filter filter) {
        this.folder = folder;
        this.filter = filter;
        // Both self-references are set to this same instance, so first() and second() each return
        // the whole body rather than folder or filter.
        this.self = this;
        this.selfCopy = this;
    }

    @Override // app.shared.contract.Pair
    public final Object first() {
        return this.selfCopy;
    }

    @Override // app.shared.contract.Pair
    public final Object second() {
        return this.self;
    }

    public final int hashCode() {
        long folder = this.folder;
        // Folds the long into an int by XORing its high and low halves. For example, folder 5
        // folds to 5, times 31 gives 155, and the filter's hash is added. Filter must be non-null
        // here.
        return this.filter.hashCode() + (((int) (folder ^ (folder >>> 32))) * 31);
    }

    public final String toString() {
        return "FilterApplyBody(folder=" + this.folder + ", filter=" + this.filter + ")";
    }

    public final FilterApplyBody copy(@Json(name = "folder") long folder, @Json(name = "filter") Filter filter) {
        return new FilterApplyBody(folder, filter);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterApplyBody)) {
            return false;
        }
        FilterApplyBody filterApplyBody = (FilterApplyBody) obj;
        if (this.folder != filterApplyBody.folder) {
            return false;
        }
        if (Intrinsics.areEqual(this.filter, filterApplyBody.filter)) {
            return true;
        }
        return false;
    }
}
