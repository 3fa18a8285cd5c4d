/*
 * execute wraps the stored identity id list in Arguments and encodes it with the TokenCodec. It
 * returns an IdentityDeleteUserRequest built from that string, Clock.nowSeconds(), false and the
 * Arguments. The Job goes to IntentionExecutor.
 */
package app.identity3;

import kotlinx.coroutines.Job;
import app.async.Clock;
import app.ids.TokenCodec;
import mail.intention.IntentionExecutor;

import java.util.List;

import net.calrarex.mail.data.mail.userrequest.IdentityDeleteUserRequest;

public final class IdentityDeleteRequestFactory extends IntentionExecutor {
    public final List<String> identityIds;

    @Override
    public final Object execute(TokenCodec source) {
        var argument = new IdentityDeleteUserRequest.Arguments(identityIds);
        String a = source.encode(argument);
        return new IdentityDeleteUserRequest(a, Clock.nowSeconds(), false, argument);
    }

    public IdentityDeleteRequestFactory(List<String> list, Job source) {
        super(source);
        this.identityIds = list;
    }
}
