/*
 * Holds a name, email and signature and turns them into an IdentityUpdateUserRequest. execute
 * builds Arguments, encodes them with the TokenCodec and reads Clock.nowSeconds() once. It then
 * returns the request with the encoding, that time, false and the Arguments. The Job given to the
 * constructor goes to IntentionExecutor.
 */
package app.identity3;

import kotlinx.coroutines.Job;
import app.async.Clock;
import app.ids.TokenCodec;
import mail.intention.IntentionExecutor;

import net.calrarex.mail.data.mail.userrequest.IdentityUpdateUserRequest;

public final class IdentityUpdateRequestFactory extends IntentionExecutor {
    public final String name;
    public final String email;
    public final String signature;

    @Override
    public final Object execute(TokenCodec source) {
        String signature = this.signature;
        String name = this.name;
        String email = this.email;
        var arguments = new IdentityUpdateUserRequest.Arguments(name, email, signature);
        String a = source.encode(arguments);
        long now = Clock.nowSeconds();
        return new IdentityUpdateUserRequest(a, now, false, arguments);
    }

    public IdentityUpdateRequestFactory(String name, String email, String signature, Job arg) {
        super(arg);
        this.name = name;
        this.email = email;
        this.signature = signature;
    }
}
