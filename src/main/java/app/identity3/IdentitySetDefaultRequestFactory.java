/*
 * Turns one identity id into an IdentitySetDefaultUserRequest. execute encodes the single-field
 * Arguments through the TokenCodec and pairs the encoding with Clock.nowSeconds(), false and the
 * Arguments itself. The Job passes to IntentionExecutor.
 */
package app.identity3;

import kotlinx.coroutines.Job;
import app.async.Clock;
import app.ids.TokenCodec;
import mail.intention.IntentionExecutor;

import net.calrarex.mail.data.mail.userrequest.IdentitySetDefaultUserRequest;

public final class IdentitySetDefaultRequestFactory extends IntentionExecutor {
    public final String identityId;

    @Override
    public final Object execute(TokenCodec source) {
        var arguments = new IdentitySetDefaultUserRequest.Arguments(identityId);
        String a = source.encode(arguments);
        return new IdentitySetDefaultUserRequest(a, Clock.nowSeconds(), false, arguments);
    }

    public IdentitySetDefaultRequestFactory(String id, Job source) {
        super(source);
        this.identityId = id;
    }
}
