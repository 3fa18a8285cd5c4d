/*
 * Holds a configuration response with a revision number and two strings, a signature and its
 * position. Equality, hashing and the text form are all based on those three values.
 * ConfigGetEntityJsonAdapter builds instances from JSON and writes them back. Only the revision is
 * required when reading; either string may be null.
 */
package net.calrarex.mail.data.rest.mail.entity.config;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.ResponseEntity;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ConfigGetEntity implements ResponseEntity {
    public final long revision;
    public final String signature;
    public final String signaturePosition;

    public ConfigGetEntity(@Json(name = "revision") long revision, @Json(name = "signature") String signature, @Json(name = "signaturePosition") String signaturePosition) {
        this.revision = revision;
        this.signature = signature;
        this.signaturePosition = signaturePosition;
    }

    @Override
    public final int hashCode() {
        long revision = this.revision;
        String signature = this.signature;
        // The 64-bit revision is folded to an int by XOR-ing its two halves and then mixed in with
        // 31 steps, with a null string counting as 0. For revision 5 and both strings null, the
        // result is (0 + 5*31)*31 = 4805.
        int hashCode = ((signature == null ? 0 : signature.hashCode()) + (((int) (revision ^ (revision >>> 32))) * 31)) * 31;
        String signaturePosition = this.signaturePosition;
        return hashCode + (signaturePosition == null ? 0 : signaturePosition.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConfigGetEntity(revision=");
        builder.append(this.revision);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", signaturePosition=");
        return ArgumentAppender.append(builder, this.signaturePosition, ")");
    }

    /**
     * Returns a new instance from the given values and leaves this one unchanged.
     */
    public final ConfigGetEntity copy(@Json(name = "revision") long revision, @Json(name = "signature") String signature, @Json(name = "signaturePosition") String signaturePosition) {
        return new ConfigGetEntity(revision, signature, signaturePosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigGetEntity)) {
            return false;
        }
        ConfigGetEntity configGetEntity = (ConfigGetEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
        // strings compare without throwing.
        return this.revision == configGetEntity.revision && Intrinsics.areEqual(this.signature, configGetEntity.signature) && Intrinsics.areEqual(this.signaturePosition, configGetEntity.signaturePosition);
    }
}
