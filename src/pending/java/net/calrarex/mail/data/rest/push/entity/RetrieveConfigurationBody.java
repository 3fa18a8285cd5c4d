package net.calrarex.mail.data.rest.push.entity;

import C4.p_2;
import C4.s_2;

import text.ArgumentAppender;

import s5.k_2;

/**
 * Request body with one field, written under the JSON name "auth_token".
 */
@s_2(generateAdapter = true)
public final class RetrieveConfigurationBody {
    public final String authToken;

    public RetrieveConfigurationBody(@p_2(name = "auth_token") String authToken) {
        this.authToken = authToken;
    }

    public final RetrieveConfigurationBody copy(@p_2(name = "auth_token") String authToken) {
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
        return k_2.a(this.authToken, ((RetrieveConfigurationBody) other).authToken);
    }

    @Override
    public final int hashCode() {
        return this.authToken.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("RetrieveConfigurationBody(authToken="), this.authToken, ")");
    }
}
