/*
 * Declares one suspend-style request that sends a PollBody with a client id and a context id, and
 * yields an ApiResult typed by PollEntity and ErrorEntity.
 */
package app.poll2;

import app.api.ApiResult;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.rest.poll.entity.PollBody;
import net.calrarex.mail.data.rest.poll.entity.PollEntity;

public interface PollApi {
    Object requestPoll(PollBody pollBody, String clientId, String contextId, kotlin.coroutines.Continuation<? super ApiResult<PollEntity, ErrorEntity>> continuation);
}
