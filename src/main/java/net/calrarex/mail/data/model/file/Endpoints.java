/*
 * Holds the three address strings of a file record with value semantics: equality, hashing and
 * text form all cover the same three fields in the same order. EndpointsJsonAdapter builds
 * instances from JSON in which the first field is keyed "getUrl".
 */
package net.calrarex.mail.data.model.file;

import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Endpoints {

    public final String url;

    public final String uploadUrl;

    public final String removeUrl;

    public Endpoints(String url, String uploadUrl, String removeUrl) {
        this.url = url;
        this.uploadUrl = uploadUrl;
        this.removeUrl = removeUrl;
    }

    @Override
    public final int hashCode() {
        // Hashing calls hashCode on url and removeUrl directly, so it needs both non-null;
        // EndpointsJsonAdapter never constructs an instance with a null field.
        int combined = HashCombiner.combine(url.hashCode() * 31, uploadUrl, 31);
        return removeUrl.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("Endpoints(getUrl=").append(url).append(", uploadUrl=").append(uploadUrl)
                .append(", removeUrl="), removeUrl, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Endpoints)) {
            return false;
        }
        Endpoints endpoints = (Endpoints) o;
        // Intrinsics.areEqual is a null-safe equals, so two instances holding null in the same
        // field still compare equal.
        if (!Intrinsics.areEqual(url, endpoints.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadUrl, endpoints.uploadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(removeUrl, endpoints.removeUrl)) {
            return false;
        }
        return true;
    }
}
