/*
 * Builds a MessageMoveUserRequest from a TokenCodec and a List, as a two-argument function bound
 * to a MailWriteMessagesDelete receiver.
 */
package app.attachment.sync;

import java.util.List;

import app.ids.TokenCodec;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import reference.BaseRequestBuilder;
import app.async.Clock;

public final class MoveRequestBuilder extends BaseRequestBuilder implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        TokenCodec tokenCodec = (TokenCodec) first;
        List list = (List) second;
        ((MailWriteMessagesDelete) this.receiver).getClass();
        MessageMoveUserRequest.Arguments arguments = new MessageMoveUserRequest.Arguments(10004L, list, null, null, null, null, null, 124, null);
        // The request carries the codec's encoding of the arguments, the current time from
        // Clock.nowSeconds() and false, alongside the arguments object itself.
        return new MessageMoveUserRequest(tokenCodec.encode(arguments), Clock.nowSeconds(), false, arguments);
    }

    public MoveRequestBuilder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
