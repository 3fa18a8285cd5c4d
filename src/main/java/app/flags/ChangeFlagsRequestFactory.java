/*
 * Builds a flag-change user request for one message. The message id goes into the request
 * arguments, which are encoded with the given TokenCodec and stored together with the current time
 * in seconds.
 */
package app.flags;

import app.async.Clock;

import java.util.Collections;

import mail.intention.IntentionExecutor;

import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

import app.ids.TokenCodec;

public final class ChangeFlagsRequestFactory extends IntentionExecutor {
    
    public final long messageId;
    
    public ChangeFlagsRequestFactory(long messageId) {
        super(null);
        this.messageId = messageId;
    }
    
    @Override 
    public final Object execute(TokenCodec tokenCodec) {
        // The list holds exactly one id, and Collections.singletonList makes it immutable.
        MessageChangeFlagsUserRequest.Arguments arguments = 
                new MessageChangeFlagsUserRequest.Arguments(
                        4, 
                        4, 
                        Collections.singletonList(Long.valueOf(messageId)), 
                        null, 
                        null, 
                        null, 
                        56, 
                        null
                );
        // The same arguments object is both encoded and passed to the request, so the encoded text
        // and the kept arguments describe the same change.
        String encodedArguments = tokenCodec.encode(arguments);
        return new MessageChangeFlagsUserRequest(
                encodedArguments, 
                Clock.nowSeconds(), 
                false, 
                arguments
        );
    }
}
