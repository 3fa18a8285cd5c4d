/*
 * Models a JSON object with the keys id, block_size, expires_in and a nested endpoints object of
 * three strings under get, upload and remove. Both classes are immutable value holders whose
 * equals, hashCode and toString cover every field. Endpoints' own equals and hashCode feed into
 * the outer ones, so two entities are equal only when all four fields and all three endpoint
 * strings match. The @Json names mirror the keys the package's adapters read and write.
 */
package net.calrarex.mail.data.file.upload.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

@JsonClass(generateAdapter = true)
public final class UploadCreateEntity {
    public final String id;
    public final long blockSize;
    /**
     * Filled from the JSON key expires_in.
     */
    public final long expireTime;
    public final Endpoints endpoints;

    @JsonClass(generateAdapter = true)
    public static final class Endpoints {
        public final String getUrl;
        public final String uploadUrl;
        public final String removeUrl;

        /**
         * Stores the three strings as given. The annotations map them to the keys get, upload and
         * remove.
         */
        public Endpoints(@Json(name = "get") String getUrl, @Json(name = "upload") String uploadUrl, @Json(name = "remove") String removeUrl) {
            this.getUrl = getUrl;
            this.uploadUrl = uploadUrl;
            this.removeUrl = removeUrl;
        }

        public final int hashCode() {
            // getUrl and removeUrl are dereferenced directly, so both must be non-null when
            // hashing.
            return this.removeUrl.hashCode() + HashCombiner.combine(this.getUrl.hashCode() * 31, this.uploadUrl, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Endpoints(getUrl=");
            sb.append(this.getUrl);
            sb.append(", uploadUrl=");
            sb.append(this.uploadUrl);
            sb.append(", removeUrl=");
            return ArgumentAppender.append(sb, this.removeUrl, ")");
        }

        /**
         * Every argument is required. To change only some fields, pass the current values for the
         * rest.
         */
        public final Endpoints copy(@Json(name = "get") String getUrl, @Json(name = "upload") String uploadUrl, @Json(name = "remove") String removeUrl) {
            return new Endpoints(getUrl, uploadUrl, removeUrl);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Endpoints)) {
                return false;
            }
            Endpoints endpoints = (Endpoints) obj;
            // Intrinsics.areEqual is a null-safe equals. The comparison stops at the first
            // differing field.
            if (!Intrinsics.areEqual(this.getUrl, endpoints.getUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uploadUrl, endpoints.uploadUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.removeUrl, endpoints.removeUrl)) {
                return false;
            }
            return true;
        }
    }

    public UploadCreateEntity(@Json(name = "id") String id, @Json(name = "block_size") long blockSize, @Json(name = "expires_in") long expireTime, @Json(name = "endpoints") Endpoints endpoints) {
        this.id = id;
        this.blockSize = blockSize;
        this.expireTime = expireTime;
        this.endpoints = endpoints;
    }

    public final int hashCode() {
        // The hash is seeded with id's hash times 31, so id must be non-null.
        int hashCode = this.id.hashCode() * 31;
        long blockSize = this.blockSize;
        long expireTime = this.expireTime;
        // Each long is folded to an int as high word XOR low word, the same as Long.hashCode:
        // blockSize 4294967297 (high 1, low 1) folds to 0. The running total is multiplied by 31
        // between fields, and the endpoints hash is added last.
        return this.endpoints.hashCode() + ((((hashCode + ((int) (blockSize ^ (blockSize >>> 32)))) * 31) + ((int) (expireTime ^ (expireTime >>> 32)))) * 31);
    }

    public final String toString() {
        return "UploadCreateEntity(id=" + this.id + ", blockSize=" + this.blockSize + ", expireTime=" + this.expireTime + ", endpoints=" + this.endpoints + ")";
    }

    /**
     * Builds a fresh instance from the arguments alone; nothing is taken from this instance.
     */
    public final UploadCreateEntity copy(@Json(name = "id") String id, @Json(name = "block_size") long blockSize, @Json(name = "expires_in") long expireTime, @Json(name = "endpoints") Endpoints endpoints) {
        return new UploadCreateEntity(id, blockSize, expireTime, endpoints);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadCreateEntity)) {
            return false;
        }
        UploadCreateEntity uploadCreateEntity = (UploadCreateEntity) obj;
        if (!Intrinsics.areEqual(this.id, uploadCreateEntity.id)) {
            return false;
        }
        // The longs are compared as primitives, by value.
        if (this.blockSize != uploadCreateEntity.blockSize) {
            return false;
        }
        if (this.expireTime != uploadCreateEntity.expireTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoints, uploadCreateEntity.endpoints)) {
            return false;
        }
        return true;
    }
}
