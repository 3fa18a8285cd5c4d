/*
 * Immutable JSON reply holding a single int reason. Equality compares the int directly, the hash
 * is the int itself, and toString renders it as RetrieveLogoutReasonEntity(reason=...).
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RetrieveLogoutReasonEntity {
    /**
     * Primitive int, so it is never null; the adapter rejects a null or missing reason before
     * construction.
     */
    public final int reason;

    public RetrieveLogoutReasonEntity(@Json(name = "reason") int reason) {
        this.reason = reason;
    }

    public final RetrieveLogoutReasonEntity copy(@Json(name = "reason") int reason) {
        return new RetrieveLogoutReasonEntity(reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RetrieveLogoutReasonEntity) {
                RetrieveLogoutReasonEntity otherEntity = (RetrieveLogoutReasonEntity)other;
                if (this.reason == otherEntity.reason) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the reason value itself; for example, reason 3 hashes to 3.
        return this.reason;
    }

    @Override
    public final String toString() {
        return IntAppender.append(new StringBuilder("RetrieveLogoutReasonEntity(reason="), this.reason, ")");
    }
}
