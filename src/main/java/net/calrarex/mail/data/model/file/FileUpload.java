/*
 * Describes an upload session: an identifier, a block size and an expiry time held as longs, and
 * the Endpoints to use. Equality and hashing cover all four fields in the same order.
 */
package net.calrarex.mail.data.model.file;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FileUpload {

    public final String id;

    public final long blockSize;

    public final long expireTime;

    public final Endpoints endpoints;

    public FileUpload(String id, long blockSize, long expireTime, Endpoints endpoints) {
        this.id = id;
        this.blockSize = blockSize;
        this.expireTime = expireTime;
        this.endpoints = endpoints;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as (int)(v ^ v >>> 32), so 4096 hashes to 4096 and -1
        // hashes to 0, because its two 32-bit halves cancel. The running total is multiplied by 31
        // between fields, and the endpoints hash is added last.
        int hash = id.hashCode() * 31;
        long blockSize = this.blockSize;
        long expireTime = this.expireTime;
        return endpoints.hashCode()
                + ((hash + (int) (blockSize ^ blockSize >>> 32)) * 31 + (int) (expireTime ^ expireTime >>> 32)) * 31;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileUpload)) {
            return false;
        }
        FileUpload upload = (FileUpload) o;
        if (!Intrinsics.areEqual(id, upload.id)) {
            return false;
        }
        if (blockSize != upload.blockSize) {
            return false;
        }
        if (expireTime != upload.expireTime) {
            return false;
        }
        if (!Intrinsics.areEqual(endpoints, upload.endpoints)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "FileUpload(id=" + id + ", blockSize=" + blockSize + ", expireTime=" + expireTime + ", endpoints="
                + endpoints + ")";
    }
}
