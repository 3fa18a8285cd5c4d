/*
 * An intention executor for removing forwarding for one user id. execute wraps the id in request
 * arguments and returns a ForwardingRemoveUserRequest built from the codec's encoding of those
 * arguments, the current time in seconds and a false flag.
 */
package mail.forwarding;

import app.async.Clock;

import kotlinx.coroutines.Job;

import app.ids.TokenCodec;

import mail.intention.IntentionExecutor;

import net.calrarex.mail.data.mail.userrequest.ForwardingRemoveUserRequest;

public final class ForwardingRemoveAction extends IntentionExecutor {
    public final String userId;

    public ForwardingRemoveAction(String userId, Job requestContext) {
        // The Job is handed to IntentionExecutor unchanged.
        super(requestContext);
        this.userId = userId;
    }

    @Override
    public final Object execute(TokenCodec tokenCodec) {
        ForwardingRemoveUserRequest.Arguments arguments = new ForwardingRemoveUserRequest.Arguments(this.userId);
        return new ForwardingRemoveUserRequest(tokenCodec.encode(arguments), Clock.nowSeconds(), false, arguments);
    }
}
