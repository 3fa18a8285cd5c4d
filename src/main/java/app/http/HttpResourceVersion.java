/*
 * Value pair naming one version of an HTTP resource by its entity tag and last-modified value,
 * either of which may be null. equals and hashCode cover both fields.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResourceVersion {
    public final String etag;
    public final Long lastModified;

    public HttpResourceVersion(String etag, Long lastModified) {
        this.etag = etag;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResourceVersion)) {
            return false;
        }
        HttpResourceVersion httpResourceVersion = (HttpResourceVersion) obj;
        // Intrinsics.areEqual is null-safe, so two versions with null etags are equal when their
        // lastModified values match.
        return Intrinsics.areEqual(this.etag, httpResourceVersion.etag) && Intrinsics.areEqual(this.lastModified, httpResourceVersion.lastModified);
    }

    @Override
    public final int hashCode() {
        String etag = this.etag;
        // A null field contributes 0. For example, a null etag and lastModified 5L give 0 * 31 + 5
        // = 5.
        int hash = (etag == null ? 0 : etag.hashCode()) * 31;
        Long lastModified = this.lastModified;
        return hash + (lastModified != null ? lastModified.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HttpResourceVersion(etag=" + this.etag + ", lastModified=" + this.lastModified + ")";
    }
}
