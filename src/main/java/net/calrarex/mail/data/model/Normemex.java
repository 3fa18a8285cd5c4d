/*
 * Immutable settings record with an enabled flag, a message, an HTML flag, and an optional start
 * and end time. Its JSON keys match the field names through @Json. copy creates a new instance
 * from explicit values only, and equals and hashCode cover all five fields.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Normemex {
    /**
     * startTime and endTime are nullable, and no ordering between them is enforced here.
     */
    public final Long endTime;
    public final boolean isEnabled;
    public final boolean isHtml;
    public final String message;
    public final Long startTime;

    public Normemex(@Json(name = "isEnabled") boolean z, @Json(name = "message") String str, @Json(name = "isHtml") boolean z2, @Json(name = "startTime") Long l, @Json(name = "endTime") Long l2) {
        this.isEnabled = z;
        this.message = str;
        this.isHtml = z2;
        this.startTime = l;
        this.endTime = l2;
    }

    public int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. The enabled
        // hash times 31 is combined with message, then isHtml's hash is added.
        int i = HashCombiner.combine((this.isEnabled ? 1231 : 1237) * 31, this.message, 31) + (this.isHtml ? 1231 : 1237);
        Long l = this.startTime;
        int i2 = 0;
        int hashCode = l == null ? 0 : l.hashCode();
        Long l2 = this.endTime;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        // The running value i is multiplied by 31 and startTime's hash is added; that sum is
        // multiplied by 31 and endTime's hash is added. A null time counts as 0.
        return ((hashCode + (i * 31)) * 31) + i2;
    }

    public final Normemex copy(@Json(name = "isEnabled") boolean z, @Json(name = "message") String str, @Json(name = "isHtml") boolean z2, @Json(name = "startTime") Long l, @Json(name = "endTime") Long l2) {
        return new Normemex(z, str, z2, l, l2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Normemex)) {
            return false;
        }
        Normemex normemex = (Normemex) obj;
        if (this.isEnabled != normemex.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, normemex.message)) {
            return false;
        }
        if (this.isHtml != normemex.isHtml) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, normemex.startTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.endTime, normemex.endTime);
    }

    public String toString() {
        return "Normemex(isEnabled=" + this.isEnabled + ", message=" + this.message + ", isHtml=" + this.isHtml + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }
}
