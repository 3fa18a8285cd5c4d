package app.poll2;

import net.calrarex.mail.data.rest.poll.entity.PollBody;

/**
 * Suspending poll call. Both ids travel alongside the body, and the continuation carries the
 * resume state.
 */
public interface PollApi {
    Object requestPoll(PollBody pollBody, String clientId, String contextId, kotlin.coroutines.Continuation<? super UserSettingsResult> continuation);
}
