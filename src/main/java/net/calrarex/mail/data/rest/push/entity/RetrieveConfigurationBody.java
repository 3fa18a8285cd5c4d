/*
 * Immutable value holding one authToken string, which Moshi code generation binds to the JSON key
 * "auth_token". equals, hashCode, copy and toString are all based on that single field.
 */
package net.calrarex.mail.data.rest.push.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RetrieveConfigurationBody {
    public final String authToken;

    public RetrieveConfigurationBody(@Json(name = "auth_token") String authToken) {
        this.authToken = authToken;
    }

    /**
     * Builds a fresh instance that shares only the String reference with this one.
     */
    public final RetrieveConfigurationBody copy(@Json(name = "auth_token") String authToken) {
        return new RetrieveConfigurationBody(authToken);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrieveConfigurationBody)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so equals itself never dereferences the
        // token.
        return Intrinsics.areEqual(this.authToken, ((RetrieveConfigurationBody) other).authToken);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on authToken directly, so this requires a non-null token. The JSON
        // adapter only constructs instances after rejecting null.
        return this.authToken.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("RetrieveConfigurationBody(authToken="), this.authToken, ")");
    }
}
