/*
 * Declares one suspend-style call that yields a PollEndpointEntity and may throw IOException.
 */
package app.poll2;

import java.io.IOException;

public interface PollHandler {
    Object handle(kotlin.coroutines.Continuation<? super net.calrarex.mail.data.rest.poll.entity.PollEndpointEntity> continuation) throws IOException;
}
