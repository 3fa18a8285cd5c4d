/*
 * execute encodes the name-and-email Arguments with the given TokenCodec. It returns an
 * IdentityAddUserRequest built from that string, Clock.nowSeconds(), false and the Arguments.
 */
package app.identity3;

import app.async.Clock;
import app.ids.TokenCodec;
import mail.intention.IntentionExecutor;

import net.calrarex.mail.data.mail.userrequest.IdentityAddUserRequest;

public final class IdentityAddRequestFactory extends IntentionExecutor {
    public final String name;
    public final String email;

    @Override
    public final Object execute(TokenCodec source) {
        var arguments = new IdentityAddUserRequest.Arguments(name, email);
        String a = source.encode(arguments);
        return new IdentityAddUserRequest(a, Clock.nowSeconds(), false, arguments);
    }

    public IdentityAddRequestFactory(String name, String email) {
        // IntentionExecutor gets null here, while the other identity factories pass a Job.
        super(null);
        this.name = name;
        this.email = email;
    }
}
