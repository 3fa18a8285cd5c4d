/*
 * Pairs the outcome of a poll token allocation call with a separate session token string. The
 * outcome is typed as an ApiResult of AllocateMailPollTokenEntity or ErrorEntity. equals, hashCode
 * and toString all use both fields. The token may be null, which hashCode maps to 0, while
 * response is dereferenced there and so is expected to be non-null.
 */
package mail.polltoken;

import app.api.ApiResult;
import app.api.ApiResult;

import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.rest.token.entity.AllocateMailPollTokenEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AllocateMailPollTokenResult {
    public final ApiResult<AllocateMailPollTokenEntity, ErrorEntity> response;
    public final String updatedSessionToken;

    public AllocateMailPollTokenResult(ApiResult<AllocateMailPollTokenEntity, ErrorEntity> apiResults, String sessionToken) {
        response = apiResults;
        updatedSessionToken = sessionToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AllocateMailPollTokenResult)) {
            return false;
        } else {
            AllocateMailPollTokenResult result = (AllocateMailPollTokenResult) obj;
            // Both fields must match. response is compared first, and each comparison is
            // null-safe.
            if (Intrinsics.areEqual(this.response, result.response)) {
                return Intrinsics.areEqual(this.updatedSessionToken, result.updatedSessionToken);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With a null token the hash is just response.hashCode() * 31; otherwise the token's hash
        // is added to that.
        int responseHash = this.response.hashCode() * 31;
        String token = this.updatedSessionToken;
        return responseHash + (token == null ? 0 : token.hashCode());
    }

    @Override
    public String toString() {
        return "AllocateMailPollTokenResult(response=" + response + ", updatedSessionToken=" + updatedSessionToken + ")";
    }
}
