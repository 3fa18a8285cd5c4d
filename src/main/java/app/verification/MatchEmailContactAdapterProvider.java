/*
 * Builds a new MatchEmailContactEntityJsonAdapter from the client's jsonSerializer each time it is
 * invoked.
 */
package app.verification;

import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactEntityJsonAdapter;

public final class MatchEmailContactAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final EmailVerificationClient api;

    public MatchEmailContactAdapterProvider(EmailVerificationClient emailVerificationClient) {
        this.api = emailVerificationClient;
    }

    @Override
    public final Object invoke() {
        return new MatchEmailContactEntityJsonAdapter(this.api.jsonSerializer);
    }
}
