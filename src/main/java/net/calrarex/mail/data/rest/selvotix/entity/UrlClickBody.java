/*
 * Request body carrying one required string, url, which is serialized under the same JSON name.
 * Equality and hashing depend on that string alone.
 */
package net.calrarex.mail.data.rest.selvotix.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

@JsonClass(generateAdapter = true)
public final class UrlClickBody {
    public final String url;

    public UrlClickBody(@Json(name = "url") final String url) {
        this.url = url;
    }

    public final UrlClickBody copy(@Json(name = "url") final String url) {
        return new UrlClickBody(url);
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("UrlClickBody(url="), this.url, ")");
    }

    @Override
    public final int hashCode() {
        // The url field must be non-null or this throws a NullPointerException; parsed instances
        // meet this because the adapter rejects a null or missing url.
        return this.url.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UrlClickBody)) {
            return false;
        } else {
            final UrlClickBody o = (UrlClickBody)other;
            return Intrinsics.areEqual(this.url, o.url);
        }
    }
}
