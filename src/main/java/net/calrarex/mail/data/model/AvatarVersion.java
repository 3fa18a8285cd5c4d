/*
 * Immutable value pairing an avatar tag with a nullable modification time, read from the JSON keys
 * tag and modified_time through the @Json names. equals and hashCode compare both fields. Nulls
 * are treated as equal and hash to 0.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AvatarVersion {
    public final Long modifiedTime;
    public final String tag;

    public AvatarVersion(@Json(name = "tag") String str, @Json(name = "modified_time") Long l) {
        this.tag = str;
        this.modifiedTime = l;
    }

    /**
     * Every field is taken from the arguments; nothing is carried over from this instance.
     */
    public final AvatarVersion copy(@Json(name = "tag") String str, @Json(name = "modified_time") Long l) {
        return new AvatarVersion(str, l);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarVersion)) {
            return false;
        }
        AvatarVersion avatarVersion = (AvatarVersion) obj;
        if (!Intrinsics.areEqual(this.tag, avatarVersion.tag)) {
            return false;
        }
        return Intrinsics.areEqual(this.modifiedTime, avatarVersion.modifiedTime);
    }

    /**
     * For example, a null tag with a modifiedTime of 7L gives 0*31 + Long.hashCode(7) = 7.
     */
    public int hashCode() {
        String str = this.tag;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.modifiedTime;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "AvatarVersion(tag=" + this.tag + ", modifiedTime=" + this.modifiedTime + ')';
    }
}
