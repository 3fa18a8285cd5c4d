/*
 * Immutable response holding one token string, which Moshi takes from the JSON key "token".
 * equals, hashCode and toString are built on that single field.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import c.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquireAnalyticsTokenEntity {
    public final String token;

    public AcquireAnalyticsTokenEntity(@Json(name = "token") String token) {
        super();
        this.token = token;
    }


    /**
     * Builds a new entity from the given token alone.
     */
    public final AcquireAnalyticsTokenEntity copy(@Json(name = "token") String token) {
        return new AcquireAnalyticsTokenEntity(token);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquireAnalyticsTokenEntity)) {
            return false;
        }
        // areEqual uses equals and treats two null tokens as equal.
        if (!Intrinsics.areEqual(token, ((AcquireAnalyticsTokenEntity)o).token)) {
            return false;
        }
        return true;
    }


    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("AcquireAnalyticsTokenEntity(token="), token, ")");
    }


    @Override
    public int hashCode() {
        // The token's own hash is returned, which matches the equality rule above.
        return token.hashCode();
    }

}
