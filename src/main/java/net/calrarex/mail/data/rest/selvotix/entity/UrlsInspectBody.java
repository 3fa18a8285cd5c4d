/*
 * Request body holding a list of url strings. The Java field is urlList but the JSON name is urls,
 * and the generated adapter maps one to the other. Equality and hashing delegate to the list
 * itself.
 */
package net.calrarex.mail.data.rest.selvotix.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UrlsInspectBody {
    public final List<String> urlList;

    public UrlsInspectBody(@Json(name = "urls") final List<String> urlList) {
        this.urlList = urlList;
    }

    public final UrlsInspectBody copy(@Json(name = "urls") final List<String> urlList) {
        return new UrlsInspectBody(urlList);
    }

    @Override
    public final String toString() {
        return ListStringHelper.append(")", new StringBuilder("UrlsInspectBody(urlList="), this.urlList);
    }

    @Override
    public final int hashCode() {
        // Per the List contract, the hash depends on element order, so the same urls in a
        // different order usually hash differently and never compare equal.
        return this.urlList.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UrlsInspectBody)) {
            return false;
        } else {
            final UrlsInspectBody o = (UrlsInspectBody)other;
            return Intrinsics.areEqual(this.urlList, o.urlList);
        }
    }
}
